/*
 * Adds a venue to a user's collection: post forwards userId and venueId as query parameters and
 * returns a Flowable of ResultBean from the Retrofit proxy.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    CollectService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(CollectService.class);
    /**
     * Each subscription to the returned Flowable issues a new request, so subscribing twice sends
     * the collect call twice.
     */
    public Flowable<ResultBean> post(String userId,String venueId) {
        return service.getBeforeNews(userId,venueId);
    }
    public interface CollectService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/appCollectVenue.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,@Query("venueId") String venueId);
    }
}
