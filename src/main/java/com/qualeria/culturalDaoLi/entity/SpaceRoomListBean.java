/*
 * Lists rooms by reusing RoomDetailBean.Data, so each room comes with its bookings.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class SpaceRoomListBean {
    public int status;
    public String msg;
    public List<RoomDetailBean.Data> data;
}
