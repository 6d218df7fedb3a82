/*
 * Registers an account by posting the mobile number, user name, password and verification code,
 * and returns the server's ResultBean as a Flowable. The constructor builds the Retrofit proxy and
 * post forwards its arguments unchanged.
 */
package com.qualeria.culturalDaoLi.mvc.model.Account;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RegisterModel extends BaseModel {
    public RegisterModel() {
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(RegisterService.class);
    }

    public final String TAG = getClass().getName();
    RegisterService service;

    public interface RegisterService {
        @FormUrlEncoded
        @Headers("Cache-Control: public, max-age=0")
        @POST("/login/doRegister.do")
        Flowable<ResultBean> getBeforeNews(@Query("userMobileNo") String userMobileNo,
                                           @Query("userName") String userName,
                                           @Field("userPwd") String userPwd,
                                           @Field("code") String code);
    }

    /**
     * The argument order must match the interface method: mobile number, user name, password,
     * code.
     */
    public Flowable<ResultBean> post(String userMobileNo, String userName, String userPwd, String code) {

        return service.getBeforeNews(userMobileNo, userName, userPwd, code);
    }

}
