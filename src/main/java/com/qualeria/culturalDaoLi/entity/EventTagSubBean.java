/*
 * Lists sub-tags, each pointing back to its parent tag through tagId.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class EventTagSubBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String tagSubId;
        public String tagId;
        public String tagSubName;
    }
}
