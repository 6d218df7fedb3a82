/*
 * Fetches a user's record by id and returns it as a UserBean Flowable. The constructor builds the
 * Retrofit proxy and post forwards the id.
 */
package com.qualeria.culturalDaoLi.mvc.model.Account;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.UserBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserInfoModel extends BaseModel {
    public UserInfoModel() {
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(UserInfoService.class);
    }

    public final String TAG = getClass().getName();
    UserInfoService service;

    public interface UserInfoService {
        /**
         * The id is a query parameter on a POST with no body. A null id omits the parameter rather
         * than sending an empty value.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appUser/queryTerminalUserById.do")
        Flowable<UserBean> getBeforeNews(@Query("userId") String userId
        );
    }

    public Flowable<UserBean> post(String userId) {

        return service.getBeforeNews(userId
        );
    }

}
