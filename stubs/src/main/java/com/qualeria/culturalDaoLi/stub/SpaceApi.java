/*
 * Stand-in for the app's backend: venues, their rooms and collections (antiques), collect and
 * want-to-go of a venue, and booking a room.
 */
package com.qualeria.culturalDaoLi.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualeria.culturalDaoLi.stub.Backend.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

class SpaceApi {
    static void register() {
        for (String path : new String[]{"/appVenue/appVenueList.do", "/appVenue/appVenueListIndex.do", "/wechatVenue/wcNearVenueList.do"}) {
            routes.put(path, SpaceApi::list);
        }
        routes.put("/venue/searchVenue", r -> r.p("keyword") == null ? refuse("keyword is empty") : list(r));
        routes.put("/appVenue/cmsVenueAppDetail.do", r -> venue(r, () -> ok(view(find("venues", "venueId", r.p("venueId")), r.p("userId")))));
        routes.put("/appVenue/appCmsVenueBrowseCount.do", browse("venues", "venueId"));
        routes.put("/appVenue/appVenueCountInfo.do", r -> venue(r, () -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            counts.put("roomNum", where("rooms", r, "venueId", "venueId").size());
            counts.put("activityNum", where("events", r, "venueId", "venueId").size());
            return ok(counts);
        }));
        routes.put("/appVenue/venueAppCmsActivity.do", r -> venue(r, () -> EventApi.list(r)));
        routes.put("/appVenue/activityAppRoom.do", r -> venue(r, () -> ok(page(where("rooms", r, "venueId", "venueId"), r))));
        for (String path : new String[]{"/appAntique/antiqueAppIndex.do", "/appAntique/screenAppAntiqueDynasty.do", "/appAntique/screenAppAntiqueTypeName.do"}) {
            routes.put(path, r -> venue(r, () -> ok(page(where("antiques", r, "venueId", "venueId",
                    "antiqueDynasty", "antiqueDynasty", "antiqueTypeName", "antiqueTypeName"), r))));
        }
        routes.put("/appAntique/antiqueAppDetail.do", r -> {
            JsonObject antique = find("antiques", "antiqueId", r.p("antiqueId"));
            return antique == null ? refuse("unknown antiqueId") : ok(antique);
        });
        routes.put("/appUserCollect/appCollectVenue.do", relate("collectVenue", "venues", "venueId", true));
        routes.put("/appUserCollect/appDelCollectVenue.do", relate("collectVenue", "venues", "venueId", false));
        routes.put("/appUserCollect/userAppCollectVen.do", r -> {
            if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            List<JsonObject> venues = new ArrayList<>();
            for (String venueId : related("collectVenue", r.p("userId"))) venues.add(view(find("venues", "venueId", venueId), r.p("userId")));
            return ok(page(venues, r));
        });
        routes.put("/appVenue/appAddVenueUserWantgo.do", relate("wantVenue", "venues", "venueId", true));
        routes.put("/appVenue/appDeleteVenueUserWantgo.do", relate("wantVenue", "venues", "venueId", false));
        routes.put("/appVenue/appVenueUserWantgoList.do", r -> venue(r, () -> ok(page(relatedUsers("wantVenue", r.p("venueId")), r))));
        routes.put("/appRoom/roomAppDetail.do", r -> {
            JsonObject room = find("rooms", "roomId", r.p("roomId"));
            return room == null ? refuse("unknown roomId") : ok(room);
        });
        routes.put("/appRoom/roomBook.do", r -> {
            if (find("users", "userId", r.p("userId")) == null) return refuse("unknown user");
            JsonObject book = book(r.p("bookId"));
            if (book == null || !s(book, "roomId").equals(r.p("roomId"))) return refuse("no such slot in this room");
            if (!"free".equals(s(book, "bookStatus"))) return refuse("slot already taken");
            book.addProperty("bookStatus", "reserved");
            book.addProperty("userId", r.p("userId"));
            return ok(book);
        });
        routes.put("/appRoom/roomOrderConfirm.do", SpaceApi::confirm);
    }

    private interface Answer {
        Object get() throws Exception;
    }

    /** The answer where the request's venueId is known, else a refusal. */
    private static Object venue(Request r, Answer answer) throws Exception {
        return find("venues", "venueId", r.p("venueId")) == null ? refuse("unknown venueId") : answer.get();
    }

    private static Object list(Request r) {
        List<JsonObject> venues = where("venues", r, "venueType", "venueType", "venueArea", "venueArea", "venueIsReserve", "venueIsReserve");
        if (r.p("keyword") != null) venues.removeIf(venue -> !contains(venue, r.p("keyword"), "venueName", "venueAddress"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject venue : page(nearFirst(venues, r), r)) views.add(view(venue, r.p("userId")));
        return ok(views);
    }

    private static JsonObject view(JsonObject venue, String userId) {
        return Backend.view(venue, "venueId", userId, "collectVenue", "wantVenue");
    }

    static JsonObject book(String bookId) {
        for (JsonObject room : rows("rooms")) {
            for (JsonElement book : room.getAsJsonArray("books")) {
                if (s(book.getAsJsonObject(), "bookId").equals(bookId)) return book.getAsJsonObject();
            }
        }
        return null;
    }

    /** Confirms a slot the user has reserved: it becomes a room order waiting to be checked. */
    private static Object confirm(Request r) {
        JsonObject book = book(r.p("bookId"));
        if (book == null || !"reserved".equals(s(book, "bookStatus")) || !s(book, "userId").equals(r.p("userId"))) {
            return refuse("reserve the slot first");
        }
        if (r.p("orderName") == null || r.p("orderTel") == null) return refuse("orderName and orderTel are needed");
        JsonObject room = find("rooms", "roomId", s(book, "roomId"));
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id("o"));
        order.addProperty("orderType", "room");
        order.addProperty("orderStatus", "waitCheck");
        for (String field : new String[]{"userId", "orderName", "orderTel", "purpose", "tuserId", "tuserName"}) order.addProperty(field, r.p(field));
        for (String field : new String[]{"roomId", "bookId", "bookDate", "openPeriod"}) order.addProperty(field, s(book, field));
        order.addProperty("roomName", s(room, "roomName"));
        order.addProperty("orderPrice", "0");
        order.addProperty("orderNumber", 1);
        order.addProperty("orderTime", now());
        table("orders").add(order);
        book.addProperty("bookStatus", "booked");
        return ok(order);
    }
}
