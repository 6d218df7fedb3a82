/*
 * Loads a room's detail: post forwards roomId as a single query parameter and returns a Flowable
 * of RoomDetailBean from the Retrofit proxy.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.RoomDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomDetailModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    /**
     * This field initializer runs after BaseModel's constructor, so networkManager must be ready
     * by then.
     */
    RoomDetailService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(RoomDetailService.class);
    public Flowable<RoomDetailBean> post(String roomId) {
        return service.getBeforeNews(roomId);
    }
    public interface RoomDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomAppDetail.do")
        Flowable<RoomDetailBean> getBeforeNews(@Query("roomId") String roomId);
    }
}
