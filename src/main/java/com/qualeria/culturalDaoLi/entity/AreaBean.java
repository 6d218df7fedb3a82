/*
 * Lists areas as code and name pairs inside the status, msg and data envelope.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class AreaBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String areaCode;
        public String areaName;
    }
}
