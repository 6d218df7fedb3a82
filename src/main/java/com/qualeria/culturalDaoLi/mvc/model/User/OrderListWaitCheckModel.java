/*
 * Fetches one page of a user's orders from the check-order endpoint, parsed into the same
 * OrderListHistoryBean type that OrderListHistoryModel uses.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.OrderListHistoryBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class OrderListWaitCheckModel extends BaseModel {
    public final String TAG = getClass().getName();
    OrderListWaitCheckModel.OrderListWaitCheckService service;

    {
        // The proxy is created once per instance, and every call to post reuses it instead of
        // building a new service.
        service = networkManager.getRetrofit("http://backend.example/").create(OrderListWaitCheckModel.OrderListWaitCheckService.class);
    }

    public Flowable<OrderListHistoryBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface OrderListWaitCheckService {
        /**
         * The path starts with a slash, so Retrofit resolves it from the root of the base URL.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/appUserCheckOrder.do")
        Flowable<OrderListHistoryBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }
}
