/*
 * Stand-in for the app's backend: app versions, adverts, areas and places, live activities.
 * The adverts are a plain stand-in: they come from data.json, chosen by the request.
 */
package com.qualeria.culturalDaoLi.stub;

import com.google.gson.JsonObject;

import java.util.List;

import static com.qualeria.culturalDaoLi.stub.Backend.find;
import static com.qualeria.culturalDaoLi.stub.Backend.ok;
import static com.qualeria.culturalDaoLi.stub.Backend.page;
import static com.qualeria.culturalDaoLi.stub.Backend.refuse;
import static com.qualeria.culturalDaoLi.stub.Backend.routes;
import static com.qualeria.culturalDaoLi.stub.Backend.rows;
import static com.qualeria.culturalDaoLi.stub.Backend.s;
import static com.qualeria.culturalDaoLi.stub.Backend.where;

class AppApi {
    static void register() {
        routes.put("/appUser/checkAppVersionNo.do", r -> {
            List<JsonObject> versions = where("versions", r, "mobileType", "mobileType");
            if (r.p("mobileType") == null || versions.isEmpty()) return refuse("unknown mobile type");
            JsonObject newest = versions.get(0);
            for (JsonObject version : versions) {
                if (compareVersions(s(version, "versionNo"), s(newest, "versionNo")) > 0) newest = version;
            }
            String current = r.p("versionNo") == null ? "0" : r.p("versionNo");
            if (compareVersions(s(newest, "versionNo"), current) <= 0) return ok(null);
            return ok(newest);
        });
        routes.put("/appUser/getMobileImage.do", r -> {
            double ratio = Double.parseDouble(r.p("width")) / Double.parseDouble(r.p("height"));
            JsonObject best = null;
            for (JsonObject image : where("splashImages", r, "cityCode", "cityCode")) {
                if (best == null || Math.abs(ratio(image) - ratio) < Math.abs(ratio(best) - ratio)) best = image;
            }
            return best == null ? refuse("no advert for this city") : ok(s(best, "imgUrl"));
        });
        routes.put("/advertRecommend/pageAdvertRecommend", r -> ok(where("adverts", r, "advertPostion", "advertPostion", "advertType", "advertType")));
        routes.put("/appActivity/appAdvertRecommendList.do", r -> r.p("tagId") == null ? refuse("tagId is empty")
                : ok(page(where("adverts", r, "tagId", "tagId"), r)));
        routes.put("/appActivity/getAllArea.do", r -> ok(rows("areas")));
        routes.put("/appIndex/getPlaceInfo.do", r -> {
            List<JsonObject> places = where("places", r, "placeId", "placeId", "placeCode", "placeCode", "placeName", "placeName");
            return places.isEmpty() || r.params.isEmpty() ? refuse("unknown place") : ok(places);
        });
        routes.put("/wechat/getPlaceInfoByCode.do", r -> {
            String code = r.p("placeCode");
            if (find("places", "placeCode", code) == null) return refuse("unknown placeCode");
            String prefix = code.replaceAll("(00)+$", "");
            List<JsonObject> places = rows("places");
            places.removeIf(place -> !s(place, "placeCode").startsWith(prefix) || s(place, "placeCode").equals(code));
            return ok(places);
        });
        routes.put("/liveActivity/toDetail", r -> {
            JsonObject live = find("liveActivities", "liveActivityId", r.p("liveActivityId"));
            return live == null ? refuse("unknown liveActivityId") : ok(s(live, "liveUrl"));
        });
    }

    private static double ratio(JsonObject image) {
        return image.get("width").getAsDouble() / image.get("height").getAsDouble();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) return diff;
        }
        return 0;
    }
}
