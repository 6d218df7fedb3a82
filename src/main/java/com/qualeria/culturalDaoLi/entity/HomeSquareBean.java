/*
 * A single comment entry with the fields of CommentBean.Data, used for the home square list.
 */
package com.qualeria.culturalDaoLi.entity;

public class HomeSquareBean extends CommentBean.Data {
}
