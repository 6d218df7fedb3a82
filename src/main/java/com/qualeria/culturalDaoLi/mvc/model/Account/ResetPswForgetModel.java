/*
 * Sets a new password for the account with the given mobile number, using a verification code
 * instead of the old password, and returns the ResultBean reply as a Flowable. The constructor
 * creates the Retrofit proxy and post forwards the three arguments.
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

public class ResetPswForgetModel extends BaseModel {
    public ResetPswForgetModel() {
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(ResetPswForgetService.class);
    }

    public final String TAG = getClass().getName();
    ResetPswForgetService service;

    public interface ResetPswForgetService {
        @FormUrlEncoded
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appUser/editTerminalUserByPwd.do")
        Flowable<ResultBean> getBeforeNews(@Query("userMobileNo") String userMobileNo,
                                           @Field("newPassword") String newPassword,
                                           @Field("code") String code);
    }

    /**
     * Argument order is mobile number, new password, then code.
     */
    public Flowable<ResultBean> post(String userMobileNo, String newPassword, String code) {

        return service.getBeforeNews(userMobileNo, newPassword, code);
    }

}
