/*
 * Same event list layout as EventListBean, kept as a separate type for a user's collected events.
 */
package com.qualeria.culturalDaoLi.entity;

public class CollectEventListBean extends EventListBean {
}
