/*
 * Wraps one antique record, reusing AntiqueListBean.Data, in the status, msg and data envelope.
 */
package com.qualeria.culturalDaoLi.entity;

public class AntiqueDetailBean {
    public int status;
    public String msg;
    public AntiqueListBean.Data data;
}
