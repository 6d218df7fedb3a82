/*
 * Posts a user's feedback text and image URL to the backend and returns the parsed ResultBean as a
 * Flowable.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FeedBackModel extends BaseModel {
    public final String TAG = getClass().getName();
    FeedBackModel.FeedBackService service;

    {
        // This runs after BaseModel's constructor on every instance, so networkManager must
        // already be set by then.
        service = networkManager.getRetrofit("http://backend.example/").create(FeedBackModel.FeedBackService.class);
    }

    public Flowable<ResultBean> post(String userId, String feedContent, String feedImgUrl) {
        return service.getBeforeNews(userId, feedContent, feedImgUrl);
    }

    public interface FeedBackService {
        /**
         * The header goes out with each request. All three values travel in the query string, and
         * Retrofit drops any that are null.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/appFeedInformation.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("feedContent") String feedContent, @Query("feedImgUrl") String feedImgUrl);
    }
}
