/*
 * Searches venues by keyword on the gateway service and returns a SpaceListBean Flowable. post
 * serializes a one-entry map holding the keyword to JSON with Gson, logs it, and sends it as the
 * raw POST body through the Retrofit proxy created in the constructor.
 */
package com.qualeria.culturalDaoLi.mvc.model.App;

import com.google.gson.Gson;
import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.SpaceListBean;
import com.qualeria.culturalDaoLi.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class SearchSpaceListModel extends BaseModel {
    public SearchSpaceListModel() {
        // This model uses the same gateway base URL and port as the other JSON-body search models.
        service = networkManager.getRetrofit("http://gateway.app-backend.example:10019/").create(SearchSpaceListService.class);
    }

    public final String TAG = getClass().getName();
    SearchSpaceListService service;

    public interface SearchSpaceListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/venue/searchVenue")
        Flowable<SpaceListBean> getBeforeNews(@Body RequestBody body
        );
    }

    /**
     * For example, keyword "museum" is sent as {"keyword":"museum"}. The body only changes the
     * endpoint called, with the same payload shape as the activity search.
     */
    public Flowable<SpaceListBean> post(String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);

        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json", jsonStr);
        // With the JSON given as the @Body, the request has no query or form fields, and the
        // Flowable sends it only when subscribed.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        return service.getBeforeNews(body
        );
    }

}
