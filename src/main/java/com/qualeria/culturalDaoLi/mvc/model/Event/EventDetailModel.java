/*
 * Fetches the full detail of one activity for a given user from the main API and returns it as an
 * EventDetailBean stream.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventDetailModel extends BaseModel {
    public final String TAG = getClass().getName();
    EventDetailService service = networkManager.getRetrofit("http://main-api.example/")
            .create(EventDetailService.class);

    /**
     * activityId comes first here, the reverse of the models in this package that lead with
     * userId. Both are Strings, so swapping them compiles but queries the wrong values.
     */
    public Flowable<EventDetailBean> post(String activityId,String userId) {
        return service.getBeforeNews(activityId,userId);
    }

    public interface EventDetailService {
        @Headers({"Cache-Control: public, max-age=" + 0})
        @POST("/appActivity/cmsActivityAppDetail.do?")
        Flowable<EventDetailBean> getBeforeNews(@Query("activityId")String activityId,
                                                @Query("userId")String userId);
    }
}
