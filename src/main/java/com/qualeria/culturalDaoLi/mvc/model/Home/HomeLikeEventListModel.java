/*
 * Requests recommended activities for a user at a position. post puts userId, lat and lon into a
 * map, serializes it with Gson, logs the JSON, and sends it as a UTF-8 JSON body through the
 * Retrofit proxy, returning a Flowable of EventListBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventListBean;
import com.qualeria.culturalDaoLi.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HomeLikeEventListModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    EventListService service = networkManager.getRetrofit("http://api.culture-cloud.example:10019/").create(EventListService.class);
    public Flowable<EventListBean> post(String userId,String lat ,String lon) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // Coordinates stay strings, so Gson writes them quoted, e.g. {"lat":"31.2",...}, and a
        // null coordinate is left out of the JSON.
        map.put("lat",lat);
        map.put("lon",lon);
        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json",jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.getBeforeNews(body);
    }
    public interface EventListService {
        /**
         * max-age=0 declares that no aged cached response is acceptable for this request.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/activity/recommendActivity")
        Flowable<EventListBean> getBeforeNews(@Body RequestBody body);
    }
}
