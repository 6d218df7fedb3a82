/*
 * Requests one page of a user's history activity list from the main API. post() passes userId,
 * pageIndex and pageNum straight through as query parameters and returns the parsed EventListBean
 * stream.
 */
package com.qualeria.culturalDaoLi.mvc.model.Calendar;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HasJoinCalendarEventListModel extends BaseModel {
    public final String TAG = getClass().getName();
    HasJoinCalendarEventListService service = networkManager.getRetrofit("http://main-api.example/")
            .create(HasJoinCalendarEventListService.class);

    public Flowable<EventListBean> post(String userId,String pageIndex,String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface HasJoinCalendarEventListService {
        /**
         * The string concatenation yields the header value "public, max-age=0".
         */
        @Headers({"Cache-Control: public, max-age=" + 0})
        @POST("/wechatActivity/wcHistoryActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId,
                                              @Query("pageIndex") String pageIndex,
                                              @Query("pageNum") String pageNum);
    }
}
