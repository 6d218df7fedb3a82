/*
 * Same single-order layout as OrderDetailEventBean, kept as a separate type for room orders.
 */
package com.qualeria.culturalDaoLi.entity;

public class OrderDetailRoomBean extends OrderDetailEventBean {
}
