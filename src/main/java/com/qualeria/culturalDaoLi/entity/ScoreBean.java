/*
 * Points response: Data carries the user's userIntegral total and a list of Items, each one
 * integralChange with its type and time.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class ScoreBean {
    public int status;
    public String msg;
    public Data data;

    public static class Data {
        public int userIntegral;
        public List<Item> list;
    }

    public static class Item {
        public String integralId;
        public int integralChange;
        public String integralType;
        public String integralTime;
    }
}
