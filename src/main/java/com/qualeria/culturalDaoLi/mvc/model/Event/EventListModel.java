/*
 * Queries the main API's top activity list and returns an EventListBean stream. The filters cover
 * tag, free or reservable activities, sort order, position, area and location, plus paging. post()
 * forwards its ten strings in declared order to the Retrofit interface, which appends each one as
 * a query parameter on a POST. Retrofit drops a null argument from the URL instead of sending it
 * empty, so passing null omits that key entirely.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventListModel extends BaseModel {
    public final String TAG = getClass().getName();
    EventListService service = networkManager.getRetrofit("http://main-api.example/").create(EventListService.class);

    public Flowable<EventListBean> post(String tagId,String activityIsFree,String activityIsReservation,
                                        String sortType,String Lat,String Lon,String pageIndex,String pageNum,
                                        String activityArea,String activityLocation) {
        // Query keys are sent exactly as written, here "Lat" and "Lon" with capitals, whereas the
        // calendar list sends "lat" and "lon". The keys are case-sensitive, so the spelling
        // decides which name the server receives.
        return service.getBeforeNews(tagId,activityIsFree,activityIsReservation,sortType,Lat,Lon,pageIndex,pageNum,activityArea,activityLocation);
    }

    public interface EventListService {
        @Headers({"Cache-Control: public, max-age=" + 0})
        @POST("/appActivity/appTopActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("tagId")String tagId,
                                              @Query("activityIsFree")String activityIsFree,
                                              @Query("activityIsReservation")String activityIsReservation,
                                              @Query("sortType")String sortType,
                                              @Query("Lat")String Lat,
                                              @Query("Lon")String Lon,
                                              @Query("pageIndex")String pageIndex,
                                              @Query("pageNum")String pageNum,
                                              @Query("activityArea")String activityArea,
                                              @Query("activityLocation")String activityLocation);
    }
}
