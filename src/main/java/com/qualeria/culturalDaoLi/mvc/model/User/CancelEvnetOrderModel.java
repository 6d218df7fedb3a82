/*
 * Cancels one activity order for a user. post sends userId and activityOrderId as query parameters
 * of a POST to removeAppActivity and returns the server's ResultBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelEvnetOrderModel extends BaseModel {

    public final String TAG = getClass().getName();

    CancelEvnetOrderService service = networkManager.getRetrofit("http://api.culture.example/").create(CancelEvnetOrderService.class);

    /**
     * Both arguments are plain Strings, so swapping them still compiles but sends each value under
     * the other query key.
     */
    public Flowable<ResultBean> post(String userId,String activityOrderId) {
        return service.getBeforeNews(userId,activityOrderId);
    }

    public interface CancelEvnetOrderService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserActivity/removeAppActivity.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")
                                           String userId, @Query("activityOrderId")
                                                   String activityOrderId);
    }
}
