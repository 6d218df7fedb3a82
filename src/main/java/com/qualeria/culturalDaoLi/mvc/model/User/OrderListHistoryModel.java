/*
 * Fetches one page of a user's history orders and returns an OrderListHistoryBean Flowable, the
 * same result type used by OrderListWaitCheckModel, OrderListWaitPayModel and
 * OrderListWaitUseModel.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.OrderListHistoryBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class OrderListHistoryModel extends BaseModel {
    public final String TAG = getClass().getName();
    OrderListHistoryModel.OrderListHistoryService service;

    {
        service = networkManager.getRetrofit("http://backend.example/").create(OrderListHistoryModel.OrderListHistoryService.class);
    }

    public Flowable<OrderListHistoryBean> post(String userId, String pageIndex, String pageNum) {
        // pageIndex and pageNum are passed on as text without change, so the caller chooses the
        // paging values and where counting starts. A null value is left out of the query.
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface OrderListHistoryService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/appUserHistoryOrder.do")
        Flowable<OrderListHistoryBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }
}
