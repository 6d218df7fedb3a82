/*
 * Stand-in for the app's backend: events, tags, show times, collect and want-to-go, comments,
 * the culture calendar, search and home.
 */
package com.qualeria.culturalDaoLi.stub;

import com.google.gson.JsonObject;
import com.qualeria.culturalDaoLi.stub.Backend.Request;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.qualeria.culturalDaoLi.stub.Backend.browse;
import static com.qualeria.culturalDaoLi.stub.Backend.contains;
import static com.qualeria.culturalDaoLi.stub.Backend.find;
import static com.qualeria.culturalDaoLi.stub.Backend.id;
import static com.qualeria.culturalDaoLi.stub.Backend.nearFirst;
import static com.qualeria.culturalDaoLi.stub.Backend.now;
import static com.qualeria.culturalDaoLi.stub.Backend.ok;
import static com.qualeria.culturalDaoLi.stub.Backend.page;
import static com.qualeria.culturalDaoLi.stub.Backend.refuse;
import static com.qualeria.culturalDaoLi.stub.Backend.related;
import static com.qualeria.culturalDaoLi.stub.Backend.relatedUsers;
import static com.qualeria.culturalDaoLi.stub.Backend.relate;
import static com.qualeria.culturalDaoLi.stub.Backend.routes;
import static com.qualeria.culturalDaoLi.stub.Backend.rows;
import static com.qualeria.culturalDaoLi.stub.Backend.s;
import static com.qualeria.culturalDaoLi.stub.Backend.table;
import static com.qualeria.culturalDaoLi.stub.Backend.where;

class EventApi {
    /** The list filters: request parameter, then the event's field it must equal. */
    private static final String[] FILTERS = {"tagId", "tagId", "activityType", "tagId", "activityIsFree", "activityIsFree",
            "activityIsReservation", "activityIsReservation", "activityArea", "activityArea",
            "activityLocation", "activityLocation", "venueId", "venueId"};

    static void register() {
        for (String path : new String[]{"/appActivity/appTopActivityList.do", "/appActivity/appNearActivityList.do",
                "/wechatActivity/wcNearActivityList.do", "/wechatActivity/wcCultureCalendarList.do"}) {
            routes.put(path, EventApi::list);
        }
        routes.put("/appActivity/cmsActivityAppDetail.do", r -> {
            JsonObject event = find("events", "activityId", r.p("activityId"));
            return event == null ? refuse("unknown activityId") : ok(view(event, r.p("userId")));
        });
        routes.put("/appActivity/appCmsActivityBrowseCount.do", browse("events", "activityId"));
        routes.put("/association/associationActivity", r -> {
            List<JsonObject> events = where("events", r, "associationId", "associationId");
            if (r.p("associationId") == null || events.isEmpty()) return refuse("no activity of this association");
            events.sort(Comparator.comparing(event -> s(event, "activityStartTime")));
            return ok(events.get(0));
        });
        routes.put("/appActivity/appActivityTagList.do", r -> {
            if (r.p("userId") != null && find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            List<String> chosen = chosenTags(r.p("userId"));
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject tag : rows("tags")) {
                JsonObject copy = tag.deepCopy();
                copy.addProperty("selected", chosen.contains(s(tag, "tagId")));
                tags.add(copy);
            }
            return ok(tags);
        });
        routes.put("/appActivity/appActivityListTagSub.do", r -> ok(rows("subTags")));
        routes.put("/appTag/addUserTags.do", r -> {
            JsonObject user = find("users", "userId", r.p("userId"));
            if (user == null) return refuse("unknown user");
            String tags = r.p("userSelectTag") == null ? "" : r.p("userSelectTag");
            for (String tagId : tags.split(",")) {
                if (!tagId.isEmpty() && find("tags", "tagId", tagId) == null) return refuse("unknown tag " + tagId);
            }
            user.addProperty("userSelectTag", tags);
            return ok(tags);
        });
        routes.put("/appActivity/appActivityEventList.do", r -> find("events", "activityId", r.p("activityId")) == null
                ? refuse("unknown activityId") : ok(where("shows", r, "activityId", "activityId")));
        routes.put("/appUserCollect/appCollectActivity.do", relate("collectEvent", "events", "activityId", true));
        routes.put("/appUserCollect/appDelCollectActivity.do", relate("collectEvent", "events", "activityId", false));
        routes.put("/appUserCollect/userAppCollectAct.do", r -> {
            if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            return ok(page(events(related("collectEvent", r.p("userId")), r.p("userId")), r));
        });
        routes.put("/appActivity/appAddActivityUserWantgo.do", relate("wantEvent", "events", "activityId", true));
        routes.put("/appActivity/deleteActivityUserWantgo.do", relate("wantEvent", "events", "activityId", false));
        routes.put("/appActivity/appCmsActivityUserWantgoList.do", r -> find("events", "activityId", r.p("activityId")) == null
                ? refuse("unknown activityId") : ok(page(relatedUsers("wantEvent", r.p("activityId")), r)));
        routes.put("/appActivity/activityAppComment.do", r -> {
            if (r.p("type") == null || r.p("moldId") == null) return refuse("type and moldId are needed");
            return ok(page(newestFirst(where("comments", r, "type", "commentType", "moldId", "commentRkId")), r));
        });
        routes.put("/appActivity/addComment.do", EventApi::addComment);
        routes.put("/appActivity/appActivityCommentList.do", r -> userComments(r, "1"));
        routes.put("/appVenue/appVenueCommentList.do", r -> userComments(r, "2"));
        routes.put("/appActivity/appEveryDateActivityCount.do", r -> {
            LocalDate from = LocalDate.parse(r.p("startDate")), to = LocalDate.parse(r.p("endDate"));
            if (to.isBefore(from) || to.isAfter(from.plusDays(366))) return refuse("endDate must be within a year after startDate");
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                int count = 0;
                for (JsonObject event : rows("events")) {
                    if (during(event, day.toString(), day.toString())) count++;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("date", day.toString());
                item.put("count", count);
                days.add(item);
            }
            return ok(days);
        });
        routes.put("/wechatActivity/wcMyCultureCalendarList.do", r -> {
            if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            Set<String> ids = new LinkedHashSet<>(related("collectEvent", r.p("userId")));
            for (JsonObject order : where("orders", r, "userId", "userId")) {
                if ("activity".equals(s(order, "orderType")) && !"history".equals(s(order, "orderStatus"))) ids.add(s(order, "activityId"));
            }
            String from = r.p("startDate") == null ? "0000" : r.p("startDate"), to = r.p("endDate") == null ? "9999" : r.p("endDate");
            List<JsonObject> events = events(ids, r.p("userId"));
            events.removeIf(event -> !during(event, from, to));
            return ok(page(events, r));
        });
        routes.put("/wechatActivity/wcHistoryActivityList.do", r -> {
            if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject order : where("orders", r, "userId", "userId")) {
                if ("activity".equals(s(order, "orderType")) && !order.has("orderCancelled")) ids.add(s(order, "activityId"));
            }
            List<JsonObject> events = events(ids, r.p("userId"));
            events.removeIf(event -> s(event, "activityEndTime").compareTo(LocalDate.now().toString()) >= 0);
            return ok(page(events, r));
        });
        routes.put("/activity/automatedName", r -> {
            if (r.p("keyword") == null) return refuse("keyword is empty");
            List<String> names = new ArrayList<>();
            for (JsonObject event : rows("events")) {
                if (contains(event, r.p("keyword"), "activityName")) names.add(s(event, "activityName"));
            }
            for (JsonObject venue : rows("venues")) {
                if (contains(venue, r.p("keyword"), "venueName")) names.add(s(venue, "venueName"));
            }
            return ok(names.subList(0, Math.min(10, names.size())));
        });
        routes.put("/activity/searchActivity", r -> r.p("keyword") == null ? refuse("keyword is empty") : list(r));
        routes.put("/wechat/getPersonalizeContent.do", r -> {
            List<Map<String, Object>> content = new ArrayList<>();
            for (JsonObject tag : tagsOf(r.p("userId"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("tagId", s(tag, "tagId"));
                item.put("tagName", s(tag, "tagName"));
                item.put("activityList", events(rows("events"), s(tag, "tagId"), r.p("userId")));
                content.add(item);
            }
            return content;
        });
        routes.put("/wechat/getPersonalizeSquare.do", r -> page(newestFirst(rows("comments")), r));
        routes.put("/activity/recommendActivity", r -> {
            if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject tag : tagsOf(r.p("userId"))) events.addAll(events(rows("events"), s(tag, "tagId"), r.p("userId")));
            return ok(nearFirst(events, r));
        });
    }

    static Object list(Request r) {
        List<JsonObject> events = where("events", r, FILTERS);
        String day = r.p("selectDate"), keyword = r.p("keyword");
        if (day != null) events.removeIf(event -> !during(event, day, day));
        if (keyword != null) events.removeIf(event -> !contains(event, keyword, "activityName", "activityAddress", "tagName"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject event : page(nearFirst(events, r), r)) views.add(view(event, r.p("userId")));
        return ok(views);
    }

    static JsonObject view(JsonObject event, String userId) {
        return Backend.view(event, "activityId", userId, "collectEvent", "wantEvent");
    }

    private static List<JsonObject> events(Iterable<String> ids, String userId) {
        List<JsonObject> events = new ArrayList<>();
        for (String id : ids) events.add(view(find("events", "activityId", id), userId));
        return events;
    }

    private static List<JsonObject> events(List<JsonObject> events, String tagId, String userId) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject event : events) {
            if (tagId.equals(s(event, "tagId"))) views.add(view(event, userId));
        }
        return views;
    }

    private static boolean during(JsonObject event, String from, String to) {
        return s(event, "activityStartTime").compareTo(to) <= 0 && s(event, "activityEndTime").compareTo(from) >= 0;
    }

    private static List<String> chosenTags(String userId) {
        JsonObject user = find("users", "userId", userId);
        return user == null || s(user, "userSelectTag") == null ? new ArrayList<>() : Arrays.asList(s(user, "userSelectTag").split(","));
    }

    /** The user's chosen tags, or every tag where none is chosen. */
    private static List<JsonObject> tagsOf(String userId) {
        List<String> chosen = chosenTags(userId);
        List<JsonObject> tags = rows("tags");
        if (!chosen.isEmpty() && !chosen.get(0).isEmpty()) tags.removeIf(tag -> !chosen.contains(s(tag, "tagId")));
        return tags;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> comments) {
        comments.sort(Comparator.comparing((JsonObject comment) -> s(comment, "commentTime")).reversed());
        return comments;
    }

    private static Object userComments(Request r, String type) {
        if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
        List<JsonObject> comments = where("comments", r, "userId", "commentUserId");
        comments.removeIf(comment -> !type.equals(s(comment, "commentType")));
        return ok(page(newestFirst(comments), r));
    }

    private static Object addComment(Request r) {
        JsonObject user = find("users", "userId", r.p("commentUserId"));
        if (user == null) return refuse("unknown user");
        String type = r.p("commentType");
        JsonObject target = "1".equals(type) ? find("events", "activityId", r.p("commentRkId"))
                : "2".equals(type) ? find("venues", "venueId", r.p("commentRkId")) : null;
        if (target == null) return refuse("unknown commentRkId of commentType " + type);
        if (r.p("commentRemark") == null) return refuse("comment is empty");
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", id("c"));
        for (String field : new String[]{"commentUserId", "commentType", "commentRkId", "commentRemark", "commentImgUrl", "commentStar"}) {
            comment.addProperty(field, r.p(field));
        }
        comment.addProperty("commentUserName", s(user, "userName"));
        comment.addProperty("commentRkName", s(target, "1".equals(type) ? "activityName" : "venueName"));
        comment.addProperty("commentTime", now());
        table("comments").add(comment);
        return ok(s(comment, "commentId"));
    }
}
