/*
 * Loads a page of activities near a position from the main API and returns an EventListBean
 * stream. Results are filtered by user, activity type and the free, sort and reservation settings.
 * post() forwards its nine strings to the Retrofit interface, which sends each one as a query
 * parameter on a POST.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventListModel extends BaseModel {

    public final String TAG = getClass().getName();
    NearEventListService service = networkManager.getRetrofit("http://main-api.example/")
            .create(NearEventListService.class);

    /**
     * The parameter order differs from EventListModel.post: here Lat and Lon come third and
     * fourth, and activityIsFree comes before sortType. An argument list written for one of the
     * two methods therefore cannot be reused for the other.
     */
    public Flowable<EventListBean> post(String userId,String activityType,String Lat,String Lon,
                                        String activityIsFree,String sortType,
                                        String activityIsReservation,String pageIndex,String pageNum) {
        return service.getBeforeNews(userId, activityType,Lat,Lon,activityIsFree,sortType,activityIsReservation,pageIndex,pageNum);
    }

    public interface NearEventListService {
        @Headers({"Cache-Control: public, max-age=" + 0})
        @POST("/appActivity/appNearActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId,
                                              @Query("activityType") String activityType,
                                              @Query("Lat")String Lat,
                                              @Query("Lon")String Lon,
                                              @Query("activityIsFree")String activityIsFree,
                                              @Query("sortType")String sortType,
                                              @Query("activityIsReservation")String activityIsReservation,
                                              @Query("pageIndex")String pageIndex,
                                              @Query("pageNum")String pageNum);
    }
}
