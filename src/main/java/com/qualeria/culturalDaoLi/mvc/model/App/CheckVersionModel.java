/*
 * Checks the app version by sending the mobile type and current version number, and returns an
 * AppVersionBean Flowable. The constructor sets the inherited TAG and builds the Retrofit proxy,
 * and post forwards both values.
 */
package com.qualeria.culturalDaoLi.mvc.model.App;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.AppVersionBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CheckVersionModel extends BaseModel {
    public CheckVersionModel() {
        // This class assigns the TAG inherited from BaseModel instead of declaring its own field.
        TAG = getClass().getName();
        service = networkManager.getRetrofit("http://api.app-backend.example/").create(App_CheckVersionService.class);
    }

    App_CheckVersionService service;

    public interface App_CheckVersionService {
        /**
         * The Cache-Control value here is 3600 seconds, not 0 as in the other models.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("appUser/checkAppVersionNo.do")
        Flowable<AppVersionBean> getBeforeNews(@Query("mobileType") String mobileType,
                                               @Query("versionNo") String versionNo
        );
    }

    public Flowable<AppVersionBean> post(String mobileType, String versionNo) {

        return service.getBeforeNews(mobileType, versionNo);
    }

}
