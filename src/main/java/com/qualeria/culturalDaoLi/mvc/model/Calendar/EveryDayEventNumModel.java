/*
 * Asks the main API for per-date activity counts over a date range, for one user and app version.
 * The reply comes back as a raw ResponseBody with no mapping to an entity, so the caller must read
 * and parse it itself.
 */
package com.qualeria.culturalDaoLi.mvc.model.Calendar;

import com.qualeria.culturalDaoLi.base.BaseModel;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EveryDayEventNumModel extends BaseModel {
    public final String TAG = getClass().getName();
    EveryDayEventNumService service = networkManager.getRetrofit("http://main-api.example/")
            .create(EveryDayEventNumService.class);

    public Flowable<ResponseBody> post(String userId,String startDate,String endDate,String version) {
        return service.getBeforeNews(userId,startDate,endDate,version);
    }

    public interface EveryDayEventNumService {
        /**
         * Unlike the list requests in this package, this one carries max-age=3600, which is one
         * hour in seconds.
         */
        @Headers({"Cache-Control: public, max-age=" + 3600})
        @POST("/appActivity/appEveryDateActivityCount.do")
        Flowable<ResponseBody> getBeforeNews(@Query("userId") String userId,
                                             @Query("startDate") String startDate,
                                             @Query("endDate") String endDate,
                                             @Query("version") String version);
    }
}
