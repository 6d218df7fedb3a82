/*
 * Saves a user's selected tags by posting userId and userSelectTag as query parameters to the main
 * API's addUserTags endpoint. The ResultBean reply is returned as a Flowable.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @description 用户个性化标签维护
 */
public class UserTagFixModel extends BaseModel{

    public final String TAG = getClass().getName();
    UserTagFixService service = networkManager.getRetrofit("http://main-api.example/")
            .create(UserTagFixService.class);

    public Flowable<ResultBean> post(String userId,
                                     String userSelectTag) {
        return service.getBeforeNews(userId, userSelectTag);
    }

    public interface UserTagFixService {
        /**
         * Multiplication binds before string concatenation, so "max-age=" + 60 * 60 yields
         * "max-age=3600", not "max-age=6060".
         */
        @Headers({"Cache-Control: public, max-age=" + 60 * 60})
        @POST("/appTag/addUserTags.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,
                                           @Query("userSelectTag") String userSelectTag);
    }
}
