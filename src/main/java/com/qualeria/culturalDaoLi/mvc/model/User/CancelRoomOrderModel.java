/*
 * Cancels a room order. userId and roomOrderId go unchanged into the query string of a POST to
 * removeAppRoomOrder, and the reply arrives as a ResultBean. It follows CancelEvnetOrderModel with
 * a different path and id name.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelRoomOrderModel extends BaseModel {

    public final String TAG = getClass().getName();

    CancelRoomOrderService service = networkManager.getRetrofit("http://api.culture.example/").create(CancelRoomOrderService.class);

    public Flowable<ResultBean> post(String userId,String roomOrderId) {
        return service.getBeforeNews(userId,roomOrderId);
    }

    public interface CancelRoomOrderService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserVenue/removeAppRoomOrder.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")
                                           String userId, @Query("roomOrderId")
                                                   String roomOrderId);
    }
}
