/*
 * Stand-in for the app's backend: the account endpoints (codes, register, logins, passwords, user info).
 * Codes go to the console in place of a text message; third-party sign-in is taken as given.
 */
package com.qualeria.culturalDaoLi.stub;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import static com.qualeria.culturalDaoLi.stub.Backend.find;
import static com.qualeria.culturalDaoLi.stub.Backend.id;
import static com.qualeria.culturalDaoLi.stub.Backend.ok;
import static com.qualeria.culturalDaoLi.stub.Backend.refuse;
import static com.qualeria.culturalDaoLi.stub.Backend.routes;
import static com.qualeria.culturalDaoLi.stub.Backend.s;
import static com.qualeria.culturalDaoLi.stub.Backend.table;

class AccountApi {
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    static void register() {
        routes.put("/login/userCode.do", r -> find("users", "userMobileNo", r.p("userMobileNo")) != null
                ? refuse("mobile number already registered") : sendCode("register", r.p("userMobileNo")));
        routes.put("/user/sendCode", r -> codeForUser("login", r.p("mobileNo")));
        routes.put("/appUser/editTerminalUserByMobile.do", r -> codeForUser("forget", r.p("userMobileNo")));
        routes.put("/login/doRegister.do", r -> {
            String mobile = r.p("userMobileNo");
            if (find("users", "userMobileNo", mobile) != null) return refuse("mobile number already registered");
            if (r.p("userPwd") == null) return refuse("password is empty");
            if (!takeCode("register", mobile, r.p("code"))) return refuse("wrong code");
            JsonObject user = new JsonObject();
            user.addProperty("userId", id("u"));
            user.addProperty("userMobileNo", mobile);
            user.addProperty("userName", r.p("userName"));
            user.addProperty("userPwd", r.p("userPwd"));
            user.addProperty("registerOrigin", "app");
            user.addProperty("userIntegral", 0);
            table("users").add(user);
            return ok(s(user, "userId"));
        });
        routes.put("/login/doLogin.do", r -> {
            JsonObject user = find("users", "userMobileNo", r.p("userMobileNo"));
            if (user == null || !passwordIs(user, r.p("userPwd"))) return refuse("wrong mobile number or password");
            return ok(userView(user));
        });
        routes.put("/login/appOpenUser.do", r -> {
            if (r.p("operId") == null) return refuse("operId is empty");
            JsonObject user = find("users", "operId", r.p("operId"));
            if (user == null) {
                user = new JsonObject();
                user.addProperty("userId", id("u"));
                for (String field : new String[]{"operId", "registerOrigin", "userBirthStr", "userNickName", "userHeadImgUrl", "userSex"}) {
                    user.addProperty(field, r.p(field));
                }
                user.addProperty("userName", r.p("userNickName"));
                user.addProperty("userIntegral", 0);
                table("users").add(user);
            }
            return ok(userView(user));
        });
        routes.put("/appUser/editTerminalUserByPwd.do", r -> {
            JsonObject user = find("users", "userMobileNo", r.p("userMobileNo"));
            if (user == null) return refuse("mobile number not registered");
            if (r.p("newPassword") == null) return refuse("password is empty");
            if (!takeCode("forget", r.p("userMobileNo"), r.p("code"))) return refuse("wrong code");
            user.addProperty("userPwd", r.p("newPassword"));
            return ok(s(user, "userId"));
        });
        routes.put("/appUser/appValidatePwd.do", r -> {
            JsonObject user = find("users", "userId", r.p("userId"));
            if (user == null) return refuse("unknown user");
            if (!passwordIs(user, r.p("password"))) return refuse("wrong password");
            if (r.p("newPassword") == null) return refuse("password is empty");
            user.addProperty("userPwd", r.p("newPassword"));
            return ok(s(user, "userId"));
        });
        routes.put("/appUser/queryTerminalUserById.do", r -> {
            JsonObject user = find("users", "userId", r.p("userId"));
            return user == null ? refuse("unknown user") : ok(userView(user));
        });
    }

    /** What a user's answer shows: all but the password and the third-party id. */
    static JsonObject userView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("userPwd");
        view.remove("operId");
        return view;
    }

    private static boolean passwordIs(JsonObject user, String password) {
        return password != null && password.equals(s(user, "userPwd"));
    }

    private static Object codeForUser(String purpose, String mobile) {
        return find("users", "userMobileNo", mobile) == null ? refuse("mobile number not registered") : sendCode(purpose, mobile);
    }

    /** The SMS stand-in: makes a code for the number and purpose and prints it on the console. */
    private static Object sendCode(String purpose, String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) return refuse("not a mobile number");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + mobile, code);
        System.out.println("SMS to " + mobile + " (" + purpose + "): code " + code);
        return ok(mobile);
    }

    private static boolean takeCode(String purpose, String mobile, String code) {
        return code != null && codes.remove(purpose + ":" + mobile, code);
    }
}
