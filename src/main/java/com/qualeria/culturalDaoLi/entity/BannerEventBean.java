/*
 * Same advert list layout as HomeBannerBean, kept as a separate type for adverts requested by tag.
 */
package com.qualeria.culturalDaoLi.entity;

public class BannerEventBean extends HomeBannerBean {
}
