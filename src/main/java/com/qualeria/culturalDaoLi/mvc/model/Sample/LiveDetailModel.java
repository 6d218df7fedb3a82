/*
 * Fetches details for a live activity by sending its ID as a one-key JSON body; post serializes
 * the map with Gson, logs it, wraps it as a UTF-8 JSON RequestBody and returns the proxy's
 * Flowable of ResultBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Sample;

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

public class LiveDetailModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    LiveDetailService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(LiveDetailService.class);
    public Flowable<ResultBean> post(String liveActivityId) {
        Map<String, String> map = new HashMap<>();
        map.put("liveActivityId", liveActivityId);
        Gson g = new Gson();
        // For liveActivityId "42" this yields {"liveActivityId":"42"}; a null ID yields {} because
        // Gson omits nulls.
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json",jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.getBeforeNews(body);
    }
    public interface LiveDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("liveActivity/toDetail")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody body);
    }
}
