package com.qualeria.culturalDaoLi.entity;

public class SpaceMapListBean extends SpaceListBean {
}
