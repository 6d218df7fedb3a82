/*
 * Matches ScoreList30Model except that it calls the integral-detail-list endpoint, returning one
 * page of a user's score records as a ScoreBean Flowable.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ScoreBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ScoreListModel extends BaseModel {
    public final String TAG = getClass().getName();
    ScoreListModel.ScoreListService service;

    {
        service = networkManager.getRetrofit("http://backend.example/").create(ScoreListModel.ScoreListService.class);
    }

    public Flowable<ScoreBean> post(String userId, String pageIndex, String pageNum) {
        // The request is sent only when the Flowable is subscribed, and a null pageIndex or
        // pageNum is left out of the query.
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface ScoreListService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/appUserIntegralDetailList.do")
        Flowable<ScoreBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }
}
