/*
 * Version-check response: data holds the newest version number, its download URL and the update
 * text for a mobile type.
 */
package com.qualeria.culturalDaoLi.entity;

public class AppVersionBean {
    public int status;
    public String msg;
    public Data data;

    public static class Data {
        public String mobileType;
        public String versionNo;
        public String updateUrl;
        public String updateDescription;
    }
}
