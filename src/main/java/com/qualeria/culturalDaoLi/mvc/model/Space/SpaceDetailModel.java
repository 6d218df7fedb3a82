/*
 * Loads the detail of one venue for a given user as a SpaceDetailBean. post passes venueId and
 * userId straight through as query parameters of a POST to the venue detail endpoint.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.SpaceDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceDetailModel extends BaseModel {
    public final String TAG = getClass().getName();

    SpaceDetailService service=networkManager.getRetrofit("http://api.culture.example/").create(SpaceDetailService.class);
    public Flowable<SpaceDetailBean> post(String venueId,String userId ){
        return service.getBeforeNews(venueId,userId);
    }
    public interface  SpaceDetailService
    {

        /**
         * With max-age=0 the request asks that no stored reply older than zero seconds be
         * accepted.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/cmsVenueAppDetail.do?")
        Flowable<SpaceDetailBean> getBeforeNews(@Query("venueId")
                                                String venueId, @Query("userId")
                                                        String userId);
    }
}
