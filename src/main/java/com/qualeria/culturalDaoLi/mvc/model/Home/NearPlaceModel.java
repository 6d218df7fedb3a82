/*
 * Looks up place information by code: post passes placeCode as a single query parameter to the
 * Retrofit proxy and returns a Flowable of PlaceListBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Home;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.PlaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearPlaceModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    NearPlaceService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(NearPlaceService.class);
    public Flowable<PlaceListBean> post(String placeCode) {
        return service.getBeforeNews(placeCode);
    }
    public interface NearPlaceService {
        /**
         * Declares a response up to 3600 seconds (one hour) old acceptable.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechat/getPlaceInfoByCode.do")
        Flowable<PlaceListBean> getBeforeNews(@Query("placeCode") String placeCode);
    }
}
