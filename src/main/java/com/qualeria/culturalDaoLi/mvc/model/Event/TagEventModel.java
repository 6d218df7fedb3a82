/*
 * Fetches the activity tag list for a user from the main API. userId is the single query
 * parameter, and the result arrives as an EventTagBean stream.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventTagBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TagEventModel extends BaseModel {

    public final String TAG = getClass().getName();
    TagEventService service = networkManager.getRetrofit("http://main-api.example/").create(TagEventService.class);

    public Flowable<EventTagBean> post(String userId) {
        return service.getBeforeNews(userId);
    }

    public interface TagEventService {
        /**
         * This per-user list is requested with max-age=0, while the parameterless sub-tag request
         * allows an hour.
         */
        @Headers({"Cache-Control: public, max-age=" + 0})
        @POST("/appActivity/appActivityTagList.do")
        Flowable<EventTagBean> getBeforeNews(@Query("userId") String userId);
    }
}
