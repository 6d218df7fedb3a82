/*
 * Sends a device type and version number as query parameters to a version-check endpoint; the
 * constructor sets the inherited TAG and builds the Retrofit proxy, and post returns a Flowable of
 * AppVersionBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Sample;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.AppVersionBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CheckVersionModel extends BaseModel{

    App_CheckVersionService service;

    public CheckVersionModel(){
        TAG = this.getClass().getName();
        service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(App_CheckVersionService.class);
    }

    public Flowable<AppVersionBean> post(String mobileType, String versionNo) {
        return service.getBeforeNews(mobileType,versionNo);
    }

    public interface App_CheckVersionService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("appUser/checkAppVersionNo.do")
        Flowable<AppVersionBean> getBeforeNews(@Query("mobileType") String mobileType, @Query("versionNo") String versionNo);
    }
}
