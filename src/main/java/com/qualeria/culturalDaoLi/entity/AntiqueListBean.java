/*
 * Response envelope whose data is a list of antiques, each linked to a venue by venueId. The
 * nested Data type is also used alone by AntiqueDetailBean.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class AntiqueListBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String antiqueId;
        public String venueId;
        public String antiqueName;
        public String antiqueDynasty;
        public String antiqueTypeName;
        public String antiqueImgUrl;
        public String antiqueRemark;
    }
}
