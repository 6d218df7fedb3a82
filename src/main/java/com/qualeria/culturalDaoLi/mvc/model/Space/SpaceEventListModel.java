/*
 * Requests a page of activities for one venue and returns them as EventListBean. The three string
 * arguments go unchanged into the query string of a POST.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    SpaceEventListService service=networkManager.getRetrofit("http://api.culture.example/").create(SpaceEventListService.class);
    public Flowable<EventListBean> post(String venueId, String pageIndex, String pageNum){
        return service.getBeforeNews(venueId,pageIndex,pageNum);
    }
    public interface  SpaceEventListService
    {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/venueAppCmsActivity.do")
        Flowable<EventListBean> getBeforeNews(@Query("venueId") String venueId, @Query("pageIndex")
                                              String pageIndex, @Query("pageNum")
                                              String pageNum);
    }
}
