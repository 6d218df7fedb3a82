/*
 * Requests the activities of one association from a separate association service on port 10019.
 * Unlike the other models, it sends no query parameters. post() wraps associationId in a one-entry
 * map, serialises it with Gson and logs the JSON. It then posts that JSON as a UTF-8 request body
 * and returns an EventDetailBean stream.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.google.gson.Gson;
import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventDetailBean;
import com.qualeria.culturalDaoLi.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventOtherActivityModel extends BaseModel{
    public final String TAG = getClass().getName();
    EventOtherActivityService service = networkManager.getRetrofit("http://assoc-api.example:10019/")
            .create(EventOtherActivityService.class);

    public Flowable<EventDetailBean> post(String associationId) {
        Map<String,String> map=new HashMap<>();
        map.put("associationId",associationId);
        Gson g = new Gson();
        // For associationId "12", this produces {"associationId":"12"}.
        String jsonStr=g.toJson(map);
        ContentUtil.makeLog("参数json",jsonStr);
        // The utf-8 media type makes OkHttp encode the string in that charset and label the body's
        // Content-Type to match.
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonStr);
        return service.getBeforeNews(body);
    }

    public interface EventOtherActivityService {
        @Headers({"Cache-Control: public, max-age=" + 60})
        @POST("/association/associationActivity?")
        Flowable<EventDetailBean> getBeforeNews(@Body RequestBody body);
    }
}
