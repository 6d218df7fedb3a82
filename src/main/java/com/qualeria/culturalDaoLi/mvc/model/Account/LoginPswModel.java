/*
 * Logs a user in with a mobile number and password and returns the server's UserBean reply as an
 * RxJava Flowable. The constructor builds a Retrofit proxy for LoginPswService from the inherited
 * networkManager, and post only forwards its two arguments to that proxy.
 */
package com.qualeria.culturalDaoLi.mvc.model.Account;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.UserBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LoginPswModel extends BaseModel {
    public LoginPswModel() {
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(LoginPswService.class);
    }

    public final String TAG = getClass().getName();
    LoginPswService service;

    public interface LoginPswService {
        @FormUrlEncoded
        @Headers("Cache-Control: public, max-age=0")
        @POST("/login/doLogin.do")
        Flowable<UserBean> getBeforeNews(@Query("userMobileNo") String userMobileNo, @Field("userPwd") String userPwd
        );
    }

    /**
     * Returns a cold Flowable, so no request is sent until something subscribes.
     */
    public Flowable<UserBean> post(String userMobileNo, String userPwd) {

        return service.getBeforeNews(userMobileNo, userPwd
        );
    }

}
