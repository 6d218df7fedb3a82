/*
 * Queries place information by id, code and name and returns an AreaListBean Flowable. The
 * constructor builds the Retrofit proxy once, and post forwards the three values in order.
 */
package com.qualeria.culturalDaoLi.mvc.model.App;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.AreaListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AreaListChangeModel extends BaseModel {
    public AreaListChangeModel() {
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(AreaListService.class);
    }

    public final String TAG = getClass().getName();
    AreaListService service;

    public interface AreaListService {
        /**
         * All three values are query parameters, and any passed as null are left out of the URL.
         * Callers can therefore send only the identifiers they have.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appIndex/getPlaceInfo.do")
        Flowable<AreaListBean> getBeforeNews(@Query("placeId") String placeId,
                                             @Query("placeCode") String placeCode,
                                             @Query("placeName") String placeName);
    }

    /**
     * Order matters: id, code, name.
     */
    public Flowable<AreaListBean> post(String placeId, String placeCode, String placeName) {

        return service.getBeforeNews(placeId, placeCode, placeName);
    }

}
