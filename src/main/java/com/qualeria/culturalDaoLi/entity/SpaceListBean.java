/*
 * Venue list envelope, laid out like EventListBean. Each Data carries the venue's type, area,
 * address, reservation flag, icon and coordinates, plus browse count and per-user flags. It is
 * reused by SpaceDetailBean and by the collect and map list subclasses.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class SpaceListBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String venueId;
        public String venueName;
        public String venueType;
        public String venueArea;
        public String venueAddress;
        public String venueIsReserve;
        public String venueIconUrl;
        public String venueRemark;
        public double lat;
        public double lon;
        /**
         * Boxed, so a missing distance stays null instead of 0.0, unlike lat and lon.
         */
        public Double distance;
        public int browseCount;
        public boolean isCollect;
        public boolean isWantGo;
    }
}
