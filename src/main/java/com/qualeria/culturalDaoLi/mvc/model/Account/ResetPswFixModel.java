/*
 * Changes the password of a user known by id, sending the current password and the new one, and
 * returns the ResultBean reply as a Flowable. The constructor builds the Retrofit proxy and post
 * passes its three arguments through unchanged.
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

public class ResetPswFixModel extends BaseModel {
    public ResetPswFixModel() {
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(ResetPswFixService.class);
    }

    public final String TAG = getClass().getName();
    ResetPswFixService service;

    public interface ResetPswFixService {
        /**
         * userId goes in the query string, and both passwords go in the form body as password and
         * newPassword. Mixing up the two password arguments in post would send them under the
         * wrong field names.
         */
        @FormUrlEncoded
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appUser/appValidatePwd.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Field("password") String password, @Field("newPassword") String newPassword
        );
    }

    /**
     * The Flowable is cold, so the request runs once per subscription.
     */
    public Flowable<ResultBean> post(String userId, String password, String newPassword) {

        return service.getBeforeNews(userId, password, newPassword
        );
    }

}
