/*
 * Advert list envelope with position, type, tag, title, image and link per advert. Gson matches
 * fields to JSON keys by name, so advertPostion must keep its spelling or the value silently stays
 * null.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class HomeBannerBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String advertId;
        public String advertPostion;
        public String advertType;
        public String tagId;
        public String advertTitle;
        public String advertImgUrl;
        public String advertLink;
    }
}
