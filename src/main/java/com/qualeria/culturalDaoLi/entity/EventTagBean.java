/*
 * Lists event tags. The selected flag comes back per item for the user named in the request.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class EventTagBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String tagId;
        public String tagName;
        public boolean selected;
    }
}
