/*
 * Same antique list layout as AntiqueListBean, kept under a separate type.
 */
package com.qualeria.culturalDaoLi.entity;

public class SpaceCollectBodyListBean extends AntiqueListBean {
}
