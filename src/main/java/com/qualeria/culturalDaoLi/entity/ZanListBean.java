/*
 * Lists users by id, name and head image URL, as ZanNumModel's paged list returns them.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class ZanListBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String userId;
        public String userName;
        public String userHeadImgUrl;
    }
}
