/*
 * Stand-in for the app's backend: the user centre (orders, payment info, score, feedback, profile,
 * upload). Payment is a billing stand-in: it answers pay parameters built from the order and never
 * marks an order paid.
 */
package com.qualeria.culturalDaoLi.stub;

import com.google.gson.JsonObject;
import com.qualeria.culturalDaoLi.stub.Backend.Request;
import com.qualeria.culturalDaoLi.stub.Backend.Route;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.qualeria.culturalDaoLi.stub.Backend.find;
import static com.qualeria.culturalDaoLi.stub.Backend.id;
import static com.qualeria.culturalDaoLi.stub.Backend.now;
import static com.qualeria.culturalDaoLi.stub.Backend.ok;
import static com.qualeria.culturalDaoLi.stub.Backend.page;
import static com.qualeria.culturalDaoLi.stub.Backend.refuse;
import static com.qualeria.culturalDaoLi.stub.Backend.routes;
import static com.qualeria.culturalDaoLi.stub.Backend.s;
import static com.qualeria.culturalDaoLi.stub.Backend.table;
import static com.qualeria.culturalDaoLi.stub.Backend.where;

class UserApi {
    private static final Map<String, byte[]> uploads = new HashMap<>();

    static void register() {
        routes.put("/wechatUser/userPayOrder.do", orders("waitPay"));
        routes.put("/appUserOrder/appUserOrder.do", orders("waitUse"));
        routes.put("/appUserOrder/appUserCheckOrder.do", orders("waitCheck"));
        routes.put("/appUserOrder/appUserHistoryOrder.do", orders("history"));
        routes.put("/appUserOrder/userActivityOrderDetail.do", r -> {
            JsonObject order = order(r, "activity", "activityOrderId");
            return order == null ? refuse("no such activity order of this user") : ok(order);
        });
        routes.put("/appUserOrder/userRoomOrderDetail.do", r -> {
            JsonObject order = order(r, "room", "roomOrderId");
            return order == null ? refuse("no such room order of this user") : ok(order);
        });
        routes.put("/appUserActivity/removeAppActivity.do", r -> cancel(order(r, "activity", "activityOrderId")));
        routes.put("/appUserVenue/removeAppRoomOrder.do", r -> cancel(order(r, "room", "roomOrderId")));
        routes.put("/pay/wxpreapppay", r -> {
            JsonObject order = orderToPay(r.p("orderId"));
            if (order == null) return refuse("order is not waiting for payment");
            Map<String, String> pay = new LinkedHashMap<>();
            pay.put("orderId", s(order, "orderId"));
            pay.put("appId", "wx-stand-in");
            pay.put("partnerId", "stand-in");
            pay.put("prepayId", "wx" + s(order, "orderId") + System.currentTimeMillis());
            pay.put("packageValue", "Sign=WXPay");
            pay.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            // Unlike WeChat Pay, whose app payment parameters are signed with the merchant's API
            // key over the sorted key=value pairs, this stub signs with a keyless SHA-256 hex
            // digest of the map's text with the price appended.
            pay.put("sign", sign(pay.toString() + s(order, "orderPrice")));
            return ok(pay);
        });
        routes.put("/alipay/preapppay", r -> {
            JsonObject order = orderToPay(r.p("orderId"));
            if (order == null) return refuse("order is not waiting for payment");
            // Unlike Alipay, whose app payment order string is RSA-signed with the merchant's
            // private key over sorted, URL-encoded parameters, this stub joins the parameters
            // unencoded and appends a keyless SHA-256 hex digest as the sign.
            String info = "app_id=stand-in&out_trade_no=" + s(order, "orderId") + "&total_amount=" + s(order, "orderPrice")
                    + "&subject=" + s(order, "activityName") + "&timestamp=" + now();
            return ok(info + "&sign=" + sign(info));
        });
        routes.put("/integral/checkDayIntegral", r -> {
            for (JsonObject score : where("scores", r, "userId", "userId")) {
                if ("checkDay".equals(s(score, "integralType")) && s(score, "integralTime").startsWith(LocalDate.now().toString())) {
                    return refuse("already checked in today");
                }
            }
            return addScore(r.p("userId"), "checkDay", 5);
        });
        routes.put("/appUser/forwardingIntegral.do", r -> r.p("shareLink") == null ? refuse("shareLink is empty") : addScore(r.p("userId"), "share", 2));
        routes.put("/appUser/appUserIntegralDetailList.do", r -> scores(r, "0000"));
        routes.put("/appUser/appUserIntegralDetail.do", r -> scores(r, LocalDate.now().minusDays(30).toString()));
        routes.put("/appUser/appFeedInformation.do", r -> {
            if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            if (r.p("feedContent") == null) return refuse("feedback is empty");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("feedId", id("f"));
            for (String field : new String[]{"userId", "feedContent", "feedImgUrl"}) feedback.addProperty(field, r.p(field));
            feedback.addProperty("feedTime", now());
            table("feedbacks").add(feedback);
            return ok(s(feedback, "feedId"));
        });
        routes.put("/appUser/editTerminalUser.do", r -> {
            JsonObject user = find("users", "userId", r.p("userId"));
            if (user == null) return refuse("unknown user");
            for (String field : new String[]{"userSex", "userName"}) {
                if (r.p(field) != null) user.addProperty(field, r.p(field));
            }
            return ok(s(user, "userId"));
        });
        routes.put("/appUser/uploadAppFiles.do", r -> {
            if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            if (r.file == null) return refuse("no file");
            String path = "/upload/" + id("") + "/" + r.fileName;
            uploads.put(path, r.file);
            return ok("http://" + r.host + path);
        });
        routes.put("/upload/", r -> uploads.get(r.path));
    }

    /** The user's orders in one state, newest first. */
    private static Route orders(String status) {
        return r -> {
            if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            List<JsonObject> orders = where("orders", r, "userId", "userId");
            orders.removeIf(order -> !status.equals(s(order, "orderStatus")));
            orders.sort(Comparator.comparing((JsonObject order) -> s(order, "orderTime")).reversed());
            return ok(page(orders, r));
        };
    }

    private static JsonObject order(Request r, String type, String idParam) {
        JsonObject order = find("orders", "orderId", r.p(idParam));
        return order == null || !type.equals(s(order, "orderType")) || !s(order, "userId").equals(r.p("userId")) ? null : order;
    }

    private static Object cancel(JsonObject order) {
        if (order == null) return refuse("no such order of this user");
        if ("history".equals(s(order, "orderStatus"))) return refuse("order is already in the history");
        order.addProperty("orderStatus", "history");
        order.addProperty("orderCancelled", true);
        if ("room".equals(s(order, "orderType"))) {
            JsonObject book = SpaceApi.book(s(order, "bookId"));
            book.addProperty("bookStatus", "free");
            book.remove("userId");
        }
        return ok(s(order, "orderId"));
    }

    private static JsonObject orderToPay(String orderId) {
        JsonObject order = find("orders", "orderId", orderId);
        return order == null || !"waitPay".equals(s(order, "orderStatus")) ? null : order;
    }

    private static String sign(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static Object addScore(String userId, String type, int points) {
        JsonObject user = find("users", "userId", userId);
        if (user == null) return refuse("unknown user");
        JsonObject score = new JsonObject();
        score.addProperty("integralId", id("i"));
        score.addProperty("userId", userId);
        score.addProperty("integralChange", points);
        score.addProperty("integralType", type);
        score.addProperty("integralTime", now());
        table("scores").add(score);
        user.addProperty("userIntegral", user.get("userIntegral").getAsInt() + points);
        return ok(s(user, "userIntegral"));
    }

    /** The user's score and the entries since a day, newest first. */
    private static Object scores(Request r, String since) {
        JsonObject user = find("users", "userId", r.p("userId"));
        if (user == null) return refuse("unknown user");
        List<JsonObject> entries = where("scores", r, "userId", "userId");
        entries.removeIf(score -> s(score, "integralTime").compareTo(since) < 0);
        entries.sort(Comparator.comparing((JsonObject score) -> s(score, "integralTime")).reversed());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userIntegral", user.get("userIntegral").getAsInt());
        data.put("list", page(entries, r));
        return ok(data);
    }
}
