/*
 * Sends a new sex and name for the given userId to the backend's edit endpoint and returns the
 * parsed ResultBean as a Flowable.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FixUserInfoModel extends BaseModel {
    public final String TAG = getClass().getName();
    FixUserInfoModel.FixUserInfoService service;

    {
        // The service is built once per instance in the initializer, after BaseModel's constructor
        // has run.
        service = networkManager.getRetrofit("http://backend.example/").create(FixUserInfoModel.FixUserInfoService.class);
    }

    public Flowable<ResultBean> post(String userId, String userSex, String userName) {
        // Nothing reaches the network until the returned Flowable is subscribed, and each new
        // subscription sends the request again.
        return service.getBeforeNews(userId, userSex, userName);
    }

    public interface FixUserInfoService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/editTerminalUser.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("userSex") String userSex, @Query("userName") String userName);
    }
}
