/*
 * Comment list layout of CommentBean, kept as a separate type for a user's event comments.
 */
package com.qualeria.culturalDaoLi.entity;

public class CommentEventListBean extends CommentBean {
}
