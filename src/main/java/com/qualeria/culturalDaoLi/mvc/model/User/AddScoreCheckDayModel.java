/*
 * Claims the daily check-in points for a user on the payment host, port 10019, instead of the main
 * API host. Unlike the query-based models, post wraps userId in a one-entry map, serialises it
 * with Gson, logs the JSON and sends it as the request body.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.google.gson.Gson;
import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;
import com.qualeria.culturalDaoLi.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 功能：  签到送积分
 */

public class AddScoreCheckDayModel extends BaseModel {

    public final String TAG = getClass().getName();

    AddScoreCheckDayService service = networkManager.getRetrofit("http://pay.culture.example:10019/").create(AddScoreCheckDayService.class);

    public Flowable<ResultBean> post(String userId) {

        // For userId "42" the body becomes {"userId":"42"}. With a null userId, Gson's default
        // settings drop the entry and the body is {}.
        Map<String, String> map = new HashMap<>();

        map.put("userId", userId);

        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json", jsonStr);

        // The media type declares UTF-8, so okhttp encodes the JSON string as UTF-8 bytes and
        // labels the content as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.getBeforeNews(body);
    }

    public interface AddScoreCheckDayService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/integral/checkDayIntegral")
        Flowable<ResultBean> getBeforeNews
                (
                        @Body RequestBody body
                );
    }
}
