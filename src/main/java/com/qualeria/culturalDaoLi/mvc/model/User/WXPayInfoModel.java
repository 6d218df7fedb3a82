/*
 * Requests payment configuration for one order by posting a JSON body to a payment service, and
 * returns the parsed PayWxConfigInfo as a Flowable.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.google.gson.Gson;
import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.PayWxConfigInfo;
import com.qualeria.culturalDaoLi.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class WXPayInfoModel extends BaseModel {
    public final String TAG = getClass().getName();
    WXPayInfoModel.WXPayInfoService service;

    {
        // Points at a separate base URL, with its own port, from the one the other models use.
        service = networkManager.getRetrofit("http://payment.example:10019/").create(WXPayInfoModel.WXPayInfoService.class);
    }

    public Flowable<PayWxConfigInfo> post(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId",orderId);
        Gson g = new Gson();
        // Serialises the one-entry map, so orderId "123" becomes {"orderId":"123"}. Gson leaves
        // out null map values by default, so a null orderId produces {}.
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json",jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                ,jsonStr);
        // Unlike the query-based models, the order id travels in the request body, with the UTF-8
        // JSON media type set above.
        return service.getBeforeNews(body);
    }

    public interface WXPayInfoService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/pay/wxpreapppay")
        Flowable<PayWxConfigInfo> getBeforeNews(@Body RequestBody body);
    }
}
