/*
 * User profile envelope returned by the password login, third-party login and user-info models.
 * userBirthStr keeps the birth date as text, and userIntegral is the points total as an int. When
 * a login is refused, data stays null and only status and msg are set.
 */
package com.qualeria.culturalDaoLi.entity;

public class UserBean {
    public int status;
    public String msg;
    public Data data;

    public static class Data {
        public String userId;
        public String userMobileNo;
        public String userName;
        public String userNickName;
        public String userSex;
        public String userBirthStr;
        public String userHeadImgUrl;
        public String registerOrigin;
        public String userSelectTag;
        public int userIntegral;
    }
}
