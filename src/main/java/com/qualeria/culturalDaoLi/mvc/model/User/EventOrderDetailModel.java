/*
 * Fetches the detail of one activity order for a user as OrderDetailEventBean. post passes userId
 * and activityOrderId unchanged as query parameters of a POST to userActivityOrderDetail.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.OrderDetailEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventOrderDetailModel extends BaseModel {

    public final String TAG = getClass().getName();

    EventOrderDetailService service = networkManager.getRetrofit("http://api.culture.example/").create(EventOrderDetailService.class);

    public Flowable<OrderDetailEventBean> post(String userId,String activityOrderId) {
        return service.getBeforeNews(userId,activityOrderId);
    }

    public interface EventOrderDetailService {

        /**
         * max-age=3600 allows a stored detail up to an hour old, so a cancellation made through
         * CancelEvnetOrderModel may not show here at once.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/userActivityOrderDetail.do")
        Flowable<OrderDetailEventBean> getBeforeNews(@Query("userId")
                                           String userId, @Query("activityOrderId")
                                                   String activityOrderId);
    }
}
