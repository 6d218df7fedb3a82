/*
 * Carries two int counts, roomNum and activityNum, which stay 0 when absent.
 */
package com.qualeria.culturalDaoLi.entity;

public class SpaceRoomAndActivityNumBean {
    public int status;
    public String msg;
    public Data data;

    public static class Data {
        public int roomNum;
        public int activityNum;
    }
}
