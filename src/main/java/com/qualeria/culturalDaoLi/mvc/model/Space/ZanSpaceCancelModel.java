/*
 * Removes a user's want-to-go mark from a venue by POSTing userId and venueId as query parameters
 * to appDeleteVenueUserWantgo. It returns the server's ResultBean. ZanSpaceModel adds the mark
 * with the same two arguments.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceCancelModel extends BaseModel {

    public final String TAG = getClass().getName();

    ZanCancelService service = networkManager.getRetrofit("http://api.culture.example/").create(ZanCancelService.class);

    /**
     * Argument order is userId then venueId, the same as in ZanSpaceModel, so callers can switch
     * between the two models without reordering.
     */
    public Flowable<ResultBean> post(String userId, String venueId) {
        return service.getBeforeNews(userId, venueId);
    }

    public interface ZanCancelService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appVenue/appDeleteVenueUserWantgo.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")
                                           String userId, @Query("venueId")
                                                   String venueId);
    }
}
