/*
 * Sends an operator id plus profile fields (origin, birth date, nickname, head image URL, sex) to
 * the appOpenUser endpoint and returns the UserBean reply as a Flowable. The constructor creates
 * the Retrofit proxy once, and post passes all six strings straight through to it.
 */
package com.qualeria.culturalDaoLi.mvc.model.Account;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.UserBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LoginThirdModel extends BaseModel {
    public LoginThirdModel() {
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(LoginThirdService.class);
    }

    public final String TAG = getClass().getName();
    LoginThirdService service;

    public interface LoginThirdService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/login/appOpenUser.do")
        Flowable<UserBean> getBeforeNews(@Query("operId") String operId,
                                      @Query("registerOrigin") String registerOrigin,
                                      @Query("userBirthStr") String userBirthStr,
                                      @Query("userNickName") String userNickName,
                                      @Query("userHeadImgUrl") String userHeadImgUrl,
                                      @Query("userSex") String userSex);
    }

    /**
     * All six arguments are Strings passed by position, so swapping two of them still compiles but
     * sends the values under the wrong query names.
     */
    public Flowable<UserBean> post(String operId, String registerOrigin, String userBirthStr, String userNickName, String userHeadImgUrl, String userSex) {

        return service.getBeforeNews(operId, registerOrigin, userBirthStr, userNickName, userHeadImgUrl, userSex);
    }

}
