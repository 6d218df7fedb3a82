/*
 * Lists places by id, code and name with coordinates. The primitive lat and lon fields stay 0.0
 * when the JSON leaves them out.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class AreaListBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String placeId;
        public String placeCode;
        public String placeName;
        public double lat;
        public double lon;
    }
}
