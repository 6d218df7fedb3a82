/*
 * Comment list envelope. Each Data names its author, the commented item through commentType,
 * commentRkId and commentRkName, and carries the text, image, star rating and time. The star
 * rating and the time are kept as the strings the server sends.
 */
package com.qualeria.culturalDaoLi.entity;

import java.util.List;

public class CommentBean {
    public int status;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String commentId;
        public String commentUserId;
        public String commentUserName;
        public String commentType;
        public String commentRkId;
        public String commentRkName;
        public String commentRemark;
        public String commentImgUrl;
        public String commentStar;
        public String commentTime;
    }
}
