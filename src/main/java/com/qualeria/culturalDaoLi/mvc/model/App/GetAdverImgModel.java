/*
 * Requests an image for the given version, screen width, screen height and city code, and returns
 * the ResultBean reply as a Flowable. The constructor sets the inherited TAG and builds the
 * Retrofit proxy, and post forwards the four strings in order.
 */
package com.qualeria.culturalDaoLi.mvc.model.App;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GetAdverImgModel extends BaseModel {
    public GetAdverImgModel() {
        TAG = getClass().getName();
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(App_GetAdvertImgService.class);
    }

    App_GetAdvertImgService service;

    public interface App_GetAdvertImgService {
        /**
         * Width and height are passed as strings and sent unchanged as query parameters, so
         * callers must format the numbers themselves. The relative path is appended to the base
         * URL path.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("appUser/getMobileImage.do")
        Flowable<ResultBean> getBeforeNews(@Query("versionNo") String versionNo,
                                           @Query("width") String width,
                                           @Query("height") String height,
                                           @Query("cityCode") String cityCode);
    }

    /**
     * Argument order is version, width, height, city code.
     */
    public Flowable<ResultBean> post(String versionNo, String width, String height, String cityCode) {

        return service.getBeforeNews(versionNo, width, height, cityCode);
    }

}
