/*
 * Adds an activity to a user's collection through the main API. It sends userId and activityId as
 * query parameters on a POST and returns the server's ResultBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectModel extends BaseModel {

    public final String TAG = getClass().getName();
    CollectService service = networkManager.getRetrofit("http://main-api.example/")
            .create(CollectService.class);

    /**
     * With Retrofit's RxJava adapter, nothing is sent until the returned Flowable is subscribed.
     * Each subscription then issues its own request.
     */
    public Flowable<ResultBean> post(String userId,String activityId) {
        return service.getBeforeNews(userId, activityId);
    }

    public interface CollectService {
        @Headers({"Cache-Control: public, max-age=" + 3600})
        @POST("/appUserCollect/appCollectActivity.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,@Query("activityId") String activityId);
    }
}
