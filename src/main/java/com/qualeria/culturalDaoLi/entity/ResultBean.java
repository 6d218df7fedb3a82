/*
 * Envelope whose data is one plain string; in the tests this is a new id, a count or a flag value.
 */
package com.qualeria.culturalDaoLi.entity;

public class ResultBean {
    public int status;
    public String msg;
    public String data;
}
