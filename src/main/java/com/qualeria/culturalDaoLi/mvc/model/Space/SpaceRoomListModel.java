/*
 * Fetches one page of rooms for a venue as SpaceRoomListBean. post hands venueId, pageIndex and
 * pageNum unchanged to a POST whose query string carries them.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.SpaceRoomListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomListModel extends BaseModel {
    public final String TAG = getClass().getName();

    /**
     * Field initializers run before any constructor body, so the service already exists by the
     * time post can be called on a constructed model.
     */
    SpaceRoomListService service=networkManager.getRetrofit("http://api.culture.example/").create(SpaceRoomListService.class);
    public Flowable<SpaceRoomListBean> post(String venueId, String pageIndex, String pageNum){
        return service.getBeforeNews(venueId,pageIndex,pageNum);
    }
    public interface  SpaceRoomListService
    {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/activityAppRoom.do")
        Flowable<SpaceRoomListBean> getBeforeNews(@Query("venueId") String venueId, @Query("pageIndex")
                                                  String pageIndex, @Query("pageNum")
                                                  String pageNum);
    }
}
