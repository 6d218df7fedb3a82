/*
 * One room with its capacity and its list of bookable slots. Each Book gives a date, an openPeriod
 * and a bookStatus. SpaceRoomListBean reuses Data, and RoomOrderBean reuses Book alone.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class RoomDetailBean {
    public int status;
    public String msg;
    public Data data;

    public static class Data {
        public String roomId;
        public String venueId;
        public String roomName;
        public int roomCapacity;
        public List<Book> books;
    }

    public static class Book {
        public String bookId;
        public String roomId;
        public String bookDate;
        public String openPeriod;
        public String bookStatus;
    }
}
