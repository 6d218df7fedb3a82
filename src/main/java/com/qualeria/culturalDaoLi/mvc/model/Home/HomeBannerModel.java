/*
 * Fetches home-page banner recommendations by sending an advert position and type as a JSON body.
 * post builds a two-entry map, serializes it with Gson, logs the JSON, wraps it as a UTF-8 JSON
 * RequestBody and hands it to the Retrofit proxy, whose Flowable emits the parsed HomeBannerBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.HomeBannerBean;
import com.qualeria.culturalDaoLi.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HomeBannerModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    /**
     * Created in a field initializer, which runs after the BaseModel constructor, so
     * networkManager must already be usable by then.
     */
    HomeBannerService service = networkManager.getRetrofit("http://api.culture-cloud.example:10019/").create(HomeBannerService.class);
    public Flowable<HomeBannerBean> post(String advertPostion,String advertType) {
        Map<String, String> map = new HashMap<>();
        map.put("advertPostion", advertPostion);
        map.put("advertType", advertType);
        Gson g = new Gson();
        // Gson drops null map values, so post("1", null) sends {"advertPostion":"1"}, and key
        // order follows HashMap iteration.
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json",jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.getBeforeNews(body);
    }
    public interface HomeBannerService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/advertRecommend/pageAdvertRecommend")
        Flowable<HomeBannerBean> getBeforeNews(@Body RequestBody body);
    }
}
