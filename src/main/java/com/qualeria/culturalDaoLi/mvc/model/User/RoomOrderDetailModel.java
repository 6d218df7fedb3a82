/*
 * Loads the detail of one room order for a user and returns it parsed as an OrderDetailRoomBean
 * Flowable.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.OrderDetailRoomBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomOrderDetailModel extends BaseModel {
    public final String TAG = getClass().getName();
    RoomOrderDetailModel.RoomOrderDetailService service;

    {
        // As in the other models, the service proxy is built per instance once BaseModel has
        // initialised.
        service = networkManager.getRetrofit("http://backend.example/").create(RoomOrderDetailModel.RoomOrderDetailService.class);
    }

    public Flowable<OrderDetailRoomBean> post(String userId, String roomOrderId) {
        // Only userId and roomOrderId are sent; Retrofit drops a null roomOrderId rather than
        // sending it empty.
        return service.getBeforeNews(userId, roomOrderId);
    }

    public interface RoomOrderDetailService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/userRoomOrderDetail.do")
        Flowable<OrderDetailRoomBean> getBeforeNews(@Query("userId") String userId, @Query("roomOrderId") String roomOrderId);
    }
}
