/*
 * Lists, a page at a time, the users who have marked a venue as want-to-go, returned as
 * ZanListBean. post forwards venueId, pageIndex and pageNum in that order into the query of a POST
 * with no body.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceNumModel extends BaseModel {

    public final String TAG = getClass().getName();

    ZanNumService service = networkManager.getRetrofit("http://api.culture.example/").create(ZanNumService.class);

    public Flowable<ZanListBean> post(String venueId, String pageIndex, String pageNum) {
        return service.getBeforeNews(venueId, pageIndex, pageNum);
    }

    public interface ZanNumService {

        /**
         * max-age=0 asks that no stored reply be accepted, so the list is requested fresh after a
         * change made through ZanSpaceModel or ZanSpaceCancelModel.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appVenueUserWantgoList.do")
        Flowable<ZanListBean> getBeforeNews(@Query("venueId")
                                            String venueId, @Query("pageIndex")
                                                    String pageIndex, @Query("pageNum")
                                                    String pageNum);
    }
}
