/*
 * Asks the gateway service to send a code to a mobile number and returns the ResultBean reply as a
 * Flowable. Unlike the form and query based models, post builds a JSON body by hand: it puts the
 * number in a map, serializes the map with Gson, logs the text, and wraps it in an OkHttp
 * RequestBody for the @Body parameter.
 */
package com.qualeria.culturalDaoLi.mvc.model.Account;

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

public class SendCheckMsgLoginModel extends BaseModel {
    public SendCheckMsgLoginModel() {
        // This model uses a different base URL and port from the other account models, so changes
        // to the main API host do not reach it.
        service = networkManager.getRetrofit("http://gateway.app-backend.example:10019/").create(SendCheckMsgLoginService.class);
    }

    public final String TAG = getClass().getName();
    SendCheckMsgLoginService service;

    public interface SendCheckMsgLoginService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/user/sendCode")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody body

        );
    }

    /**
     * For example, mobileNo "13800000000" becomes the body {"mobileNo":"13800000000"}. Gson omits
     * null map values by default, so a null number sends {}.
     */
    public Flowable<ResultBean> post(String mobileNo) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobileNo);

        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json", jsonStr);
        // The charset in the media type makes OkHttp encode the string as UTF-8 and also sets the
        // request Content-Type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        return service.getBeforeNews(body
        );
    }

}
