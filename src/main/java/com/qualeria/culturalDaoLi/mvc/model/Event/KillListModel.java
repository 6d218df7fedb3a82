/*
 * Retrieves the event list for one activity from the main API. activityId is the only query
 * parameter, and the result arrives as a KillListBean stream.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.KillListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class KillListModel extends BaseModel {
    public final String TAG = getClass().getName();
    KillListService service = networkManager.getRetrofit("http://main-api.example/").create(KillListService.class);

    public Flowable<KillListBean> post(String activityId) {
        return service.getBeforeNews(activityId);
    }

    public interface KillListService {
        /**
         * The header value here is "public, max-age=0", not the hour used on the collect requests.
         */
        @Headers({"Cache-Control: public, max-age=" + 0})
        @POST("/appActivity/appActivityEventList.do")
        Flowable<KillListBean> getBeforeNews(@Query("activityId")String activityId);
    }
}
