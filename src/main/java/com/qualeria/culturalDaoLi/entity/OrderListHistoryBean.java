/*
 * Order list envelope. One flat Data holds the fields of activity sessions (activityId, eventId,
 * eventDate, eventTime) and of room bookings (roomId, bookId, bookDate, openPeriod), together with
 * the orderer's contact details and the price.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class OrderListHistoryBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String orderId;
        public String orderType;
        public String orderStatus;
        public String userId;
        public String activityId;
        public String activityName;
        public String eventId;
        public String eventDate;
        public String eventTime;
        public String roomId;
        public String roomName;
        public String bookId;
        public String bookDate;
        public String openPeriod;
        public String orderName;
        public String orderTel;
        public String purpose;
        public String tuserId;
        public String tuserName;
        public String orderPrice;
        /**
         * The only numeric field, so it stays 0 when absent, while orderPrice is kept as the text
         * the server sends.
         */
        public int orderNumber;
        public String orderTime;
    }
}
