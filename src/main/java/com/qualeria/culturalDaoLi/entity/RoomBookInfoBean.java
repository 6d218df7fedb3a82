/*
 * Same single-order layout as OrderDetailEventBean, kept as a separate type for room booking info.
 */
package com.qualeria.culturalDaoLi.entity;

public class RoomBookInfoBean extends OrderDetailEventBean {
}
