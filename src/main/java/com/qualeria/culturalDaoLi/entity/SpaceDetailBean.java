package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class SpaceDetailBean {
    public int status;
    public String msg;
    public SpaceListBean.Data data;
}
