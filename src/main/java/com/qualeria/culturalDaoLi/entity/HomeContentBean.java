/*
 * One tag with its events. It arrives as an element of a bare JSON array, without the status
 * envelope.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class HomeContentBean {
    public String tagId;
    public String tagName;
    public List<EventListBean.Data> activityList;
}
