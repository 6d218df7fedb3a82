/*
 * Same venue list layout as SpaceListBean, kept as a separate type for collected venues.
 */
package com.qualeria.culturalDaoLi.entity;

public class CollectSpaceListBean extends SpaceListBean {
}
