package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class AntiqueDetailBean {
    public int status;
    public String msg;
    public AntiqueListBean.Data data;
}
