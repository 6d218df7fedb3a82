/*
 * Comment list layout of CommentBean, kept as a separate type for a user's venue comments.
 */
package com.qualeria.culturalDaoLi.entity;

public class CommentSpaceListBean extends CommentBean {
}
