/*
 * Same place list layout as AreaListBean, kept under a separate type.
 */
package com.qualeria.culturalDaoLi.entity;

public class PlaceListBean extends AreaListBean {
}
