/*
 * Adds a want-to-go mark for a user on a venue. post sends userId and venueId as query parameters
 * of a POST to appAddVenueUserWantgo and yields the ResultBean reply. ZanSpaceCancelModel undoes
 * the mark with the same arguments.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceModel extends BaseModel {

    public final String TAG = getClass().getName();

    ZanService service = networkManager.getRetrofit("http://api.culture.example/").create(ZanService.class);

    public Flowable<ResultBean> post(String userId, String venueId) {
        return service.getBeforeNews(userId, venueId);
    }

    public interface ZanService {

        /**
         * This request sends max-age=3600, while the list in ZanSpaceNumModel sends max-age=0.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appVenue/appAddVenueUserWantgo.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")
                                           String userId, @Query("venueId")
                                                   String venueId);
    }
}
