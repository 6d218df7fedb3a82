/*
 * Wraps one venue record, reusing SpaceListBean.Data, in the envelope.
 */
package com.qualeria.culturalDaoLi.entity;

public class SpaceDetailBean {
    public int status;
    public String msg;
    public SpaceListBean.Data data;
}
