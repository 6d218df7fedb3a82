/*
 * Wraps a single room booking slot, a RoomDetailBean.Book, in the envelope.
 */
package com.qualeria.culturalDaoLi.entity;

public class RoomOrderBean {
    public int status;
    public String msg;
    public RoomDetailBean.Book data;
}
