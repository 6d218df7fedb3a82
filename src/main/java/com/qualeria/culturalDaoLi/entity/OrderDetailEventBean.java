/*
 * Wraps one order record, reusing OrderListHistoryBean.Data, in the response envelope.
 */
package com.qualeria.culturalDaoLi.entity;

public class OrderDetailEventBean {
    public int status;
    public String msg;
    public OrderListHistoryBean.Data data;
}
