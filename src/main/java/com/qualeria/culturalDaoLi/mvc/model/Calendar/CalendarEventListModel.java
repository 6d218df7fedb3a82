/*
 * Fetches a page of culture-calendar activities for one date from the main API. post() forwards
 * its seven strings unchanged to the Retrofit interface, which sends each one as a URL query
 * parameter on a POST and delivers the reply as an EventListBean stream. The service proxy is
 * created once per model instance from the networkManager inherited from BaseModel.
 */
package com.qualeria.culturalDaoLi.mvc.model.Calendar;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CalendarEventListModel extends BaseModel {
    public final String TAG = getClass().getName();
    CalendarEventListService service = networkManager.getRetrofit("http://main-api.example/")
            .create(CalendarEventListService.class);

    public Flowable<EventListBean> post(String userId,
                                        String selectDate,
                                        String activityType,
                                        String lat,
                                        String lon,
                                        String pageIndex,
                                        String pageNum) {
        return service.getBeforeNews(userId, selectDate,activityType,lat,lon,pageIndex,pageNum);
    }

    public interface CalendarEventListService {
        @Headers({"Cache-Control: public, max-age=" + 0})
        @POST("/wechatActivity/wcCultureCalendarList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId,
                                              @Query("selectDate") String selectDate,
                                              @Query("activityType") String activityType,
                                              @Query("lat") String lat,
                                              @Query("lon") String lon,
                                              @Query("pageIndex") String pageIndex,
                                              @Query("pageNum") String pageNum);
    }
}
