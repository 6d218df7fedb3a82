/*
 * Event list envelope. Each Data carries an activity's tag and sub-tag, place, venue or
 * association, its free and reservation flags, price, times, icon and coordinates, plus per-user
 * flags. The same Data is reused by EventDetailBean and HomeContentBean, and by subclasses such as
 * CollectEventListBean, so a field change here reaches all of them.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class EventListBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String activityId;
        public String activityName;
        public String tagId;
        public String tagName;
        public String tagSubId;
        public String activityArea;
        public String activityLocation;
        public String activityAddress;
        public String venueId;
        public String associationId;
        public String activityIsFree;
        public String activityIsReservation;
        public String activityPrice;
        public String activityStartTime;
        public String activityEndTime;
        public String activityIconUrl;
        public String activityRemark;
        public double lat;
        public double lon;
        /**
         * Boxed on purpose: a missing distance stays null, while lat and lon fall back to 0.0.
         * Unboxing it, as assertEquals with a double does, throws when it is null.
         */
        public Double distance;
        public int browseCount;
        public boolean isCollect;
        public boolean isWantGo;
    }
}
