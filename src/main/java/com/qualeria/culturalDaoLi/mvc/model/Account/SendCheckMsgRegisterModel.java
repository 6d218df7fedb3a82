/*
 * Posts a mobile number to the userCode endpoint and returns the ResultBean reply as a Flowable.
 * The constructor builds the Retrofit proxy and post forwards the single argument.
 */
package com.qualeria.culturalDaoLi.mvc.model.Account;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SendCheckMsgRegisterModel extends BaseModel {
    public SendCheckMsgRegisterModel() {
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(SendCheckMsgService.class);
    }

    public final String TAG = getClass().getName();
    SendCheckMsgService service;

    public interface SendCheckMsgService {
        /**
         * The number is sent only as a query parameter on a body-less POST. A null value drops the
         * parameter.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/login/userCode.do")
        Flowable<ResultBean> getBeforeNews(@Query("userMobileNo") String userMobileNo
        );
    }

    public Flowable<ResultBean> post(String userMobileNo) {

        return service.getBeforeNews(userMobileNo
        );
    }

}
