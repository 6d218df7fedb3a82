/*
 * Lists the dated sessions of one activity, each with its own eventId, date, time and int ticket
 * count.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class KillListBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String eventId;
        public String activityId;
        public String eventDate;
        public String eventTime;
        public int ticketCount;
    }
}
