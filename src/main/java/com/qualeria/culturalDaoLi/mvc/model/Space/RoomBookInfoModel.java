/*
 * Confirms a room booking: post forwards seven strings, namely userId, bookId, orderName,
 * orderTel, purpose, tuserId and tuserName, as query parameters and returns a Flowable of
 * RoomBookInfoBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.RoomBookInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomBookInfoModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    RoomBookInfoService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(RoomBookInfoService.class);
    /**
     * All seven go into the URL query string in declaration order, so orderName, orderTel and
     * purpose are percent-encoded there, and a null one is left out entirely.
     */
    public Flowable<RoomBookInfoBean> post(String userId,String bookId,String orderName,String orderTel,String purpose,String tuserId,String tuserName) {
        return service.getBeforeNews(userId,bookId,orderName,orderTel,purpose,tuserId,tuserName);
    }
    public interface RoomBookInfoService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomOrderConfirm.do")
        Flowable<RoomBookInfoBean> getBeforeNews(@Query("userId") String userId, @Query("bookId") String bookId, @Query("orderName") String orderName, @Query("orderTel") String orderTel, @Query("purpose") String purpose, @Query("tuserId") String tuserId, @Query("tuserName") String tuserName);
    }
}
