/*
 * Requests Alipay pre-payment data for an order from the payment host. post puts orderId into a
 * one-entry map, turns it into JSON with Gson, logs it through ContentUtil.makeLog and POSTs it as
 * the body of preapppay. The server's reply comes back as a ResultBean.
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
 * 功能：  阿里支付
 */

public class AliPayInfoModel extends BaseModel {

    public final String TAG = getClass().getName();

    AliPayInfoService service = networkManager.getRetrofit("http://pay.culture.example:10019/").create(AliPayInfoService.class);

    public Flowable<ResultBean> post(String orderId) {

        Map<String, String> map = new HashMap<>();

        // For orderId "A1" the JSON body is {"orderId":"A1"}. A null orderId is dropped by default
        // Gson settings and yields {}.
        map.put("orderId", orderId);

        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        // The log happens while the Flowable is being built, before any subscriber starts the
        // request.
        ContentUtil.makeLog("参数json", jsonStr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.getBeforeNews(body);
    }

    public interface AliPayInfoService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/alipay/preapppay")
        Flowable<ResultBean> getBeforeNews
                (
                        @Body RequestBody body
                );
    }
}
