/*
 * Loads one page of a user's own calendar activities between two dates from the main API. post()
 * forwards the five strings in the order the interface declares them. Retrofit sends each one as a
 * query parameter on a POST and returns an EventListBean stream.
 */
package com.qualeria.culturalDaoLi.mvc.model.Calendar;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MyCalendarEventListModel extends BaseModel {

    /**
     * getClass() gives the runtime class, so TAG reads
     * com.qualeria.culturalDaoLi.mvc.model.Calendar.MyCalendarEventListModel.
     */
    public final String TAG = getClass().getName();
    MyCalendarEventListService service = networkManager.getRetrofit("http://main-api.example/")
            .create(MyCalendarEventListService.class);

    /**
     * startDate must come before endDate both here and in getBeforeNews. Every parameter is a
     * String, so swapping the two would still compile and send the dates reversed.
     */
    public Flowable<EventListBean> post( String userId,
                                         String startDate,
                                         String endDate,
                                         String pageIndex,
                                         String pageNum) {
        return service.getBeforeNews(userId, startDate, endDate, pageIndex, pageNum);
    }

    public interface MyCalendarEventListService {
        @Headers({"Cache-Control: public, max-age=" + 0})
        @POST("/wechatActivity/wcMyCultureCalendarList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId,
                                              @Query("startDate") String startDate,
                                              @Query("endDate") String endDate,
                                              @Query("pageIndex") String pageIndex,
                                              @Query("pageNum") String pageNum);
    }
}
