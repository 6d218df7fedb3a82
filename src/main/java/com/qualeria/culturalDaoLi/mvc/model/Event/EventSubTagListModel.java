/*
 * Fetches the activity sub-tag list from the main API. The request takes no parameters, so post()
 * simply returns the interface call as an EventTagSubBean stream.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventTagSubBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventSubTagListModel extends BaseModel {
    public final String TAG = getClass().getName();
    EventSubTagListService service = networkManager.getRetrofit("http://main-api.example/").create(EventSubTagListService.class);

    public Flowable<EventTagSubBean> post() {
        return service.getBeforeNews();
    }

    public interface EventSubTagListService {
        /**
         * Sent with max-age=3600, which is an hour in seconds.
         */
        @Headers({"Cache-Control: public, max-age=" + 3600})
        @POST("/appActivity/appActivityListTagSub.do")
        Flowable<EventTagSubBean> getBeforeNews();
    }
}
