package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class EventDetailBean {
    public int status;
    public String msg;
    public EventListBean.Data data;
}
