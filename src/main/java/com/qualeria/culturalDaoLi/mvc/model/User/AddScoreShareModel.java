/*
 * Reports a share so the user can be credited points. post sends userId and shareLink as query
 * parameters of a POST to forwardingIntegral on the main API host and returns a ResultBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AddScoreShareModel extends BaseModel {

    public final String TAG = getClass().getName();

    AddScoreShareService service = networkManager.getRetrofit("http://api.culture.example/").create(AddScoreShareService.class);

    /**
     * shareLink goes into the URL query, so Retrofit percent-encodes characters in it such as ?, &
     * and = instead of sending them raw.
     */
    public Flowable<ResultBean> post(String userId,String shareLink) {
        return service.getBeforeNews(userId,shareLink);
    }

    public interface AddScoreShareService {

        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/forwardingIntegral.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")
                                           String userId, @Query("shareLink")
                                                   String shareLink);
    }
}
