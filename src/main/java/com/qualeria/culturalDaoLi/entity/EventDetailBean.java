/*
 * Wraps a single event record, reusing EventListBean.Data, in the response envelope.
 */
package com.qualeria.culturalDaoLi.entity;

public class EventDetailBean {
    public int status;
    public String msg;
    public EventListBean.Data data;
}
