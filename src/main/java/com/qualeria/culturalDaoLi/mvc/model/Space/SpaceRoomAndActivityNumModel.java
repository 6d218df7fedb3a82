/*
 * Fetches the count information for one venue from appVenueCountInfo as a
 * SpaceRoomAndActivityNumBean. Only venueId is sent, as a query parameter of a POST.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.SpaceRoomAndActivityNumBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomAndActivityNumModel extends BaseModel {
    public final String TAG = getClass().getName();

    SpaceRoomAndActivityNumService service=networkManager.getRetrofit("http://api.culture.example/").create(SpaceRoomAndActivityNumService.class);
    public Flowable<SpaceRoomAndActivityNumBean> post(String venueId){
        return service.getBeforeNews(venueId);
    }
    public interface  SpaceRoomAndActivityNumService
    {

        /**
         * Unlike the other venue requests here, this one sends max-age=60, so a stored reply up to
         * a minute old may be accepted for these counts.
         */
        @Headers("Cache-Control: public, max-age=60")
        @POST("/appVenue/appVenueCountInfo.do")
        Flowable<SpaceRoomAndActivityNumBean> getBeforeNews(@Query("venueId") String venueId);
    }
}
