/*
 * Posts userId and activityId to the main API's deleteActivityUserWantgo.do endpoint and returns
 * the ResultBean reply. ZanModel is its counterpart and posts the same pair to
 * appAddActivityUserWantgo.do.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanCancelModel extends BaseModel {

    public final String TAG = getClass().getName();
    ZanCancelService service = networkManager.getRetrofit("http://main-api.example/")
            .create(ZanCancelService.class);

    public Flowable<ResultBean> post(String userId,String activityId) {
        // userId goes first and activityId second, matching the interface order. Both are Strings,
        // so a swap would compile unnoticed.
        return service.getBeforeNews(userId, activityId);
    }

    public interface ZanCancelService {
        @Headers({"Cache-Control: public, max-age=" + 3600})
        @POST("/appActivity/deleteActivityUserWantgo.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,@Query("activityId") String activityId);
    }
}
