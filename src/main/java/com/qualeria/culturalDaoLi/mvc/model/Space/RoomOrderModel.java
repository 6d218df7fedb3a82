/*
 * Books a room: post forwards userId, roomId and bookId as query parameters to the Retrofit proxy
 * and returns a Flowable of RoomOrderBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.RoomOrderBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomOrderModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    RoomOrderService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(RoomOrderService.class);
    /**
     * Arguments go out in order, e.g. ("u1", "r5", "b9") sends ?userId=u1&roomId=r5&bookId=b9.
     */
    public Flowable<RoomOrderBean> post(String userId,String roomId,String bookId) {
        return service.getBeforeNews(userId,roomId,bookId);
    }
    public interface RoomOrderService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomBook.do")
        Flowable<RoomOrderBean> getBeforeNews(@Query("userId") String userId, @Query("roomId") String roomId, @Query("bookId") String bookId);
    }
}
