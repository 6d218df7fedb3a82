package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class OrderDetailEventBean {
    public int status;
    public String msg;
    public OrderListHistoryBean.Data data;
}
