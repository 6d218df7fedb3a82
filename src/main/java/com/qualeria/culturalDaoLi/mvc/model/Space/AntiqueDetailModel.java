/*
 * Loads one antique's detail by ID: post forwards antiqueId as a query parameter and returns a
 * Flowable of AntiqueDetailBean from the Retrofit proxy.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.AntiqueDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueDetailModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    /**
     * Built once per instance at construction; each post call reuses it, and no request is sent
     * until the returned Flowable is subscribed.
     */
    AntiqueDetailService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(AntiqueDetailService.class);
    public Flowable<AntiqueDetailBean> post(String antiqueId) {
        return service.getBeforeNews(antiqueId);
    }
    public interface AntiqueDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppDetail.do")
        Flowable<AntiqueDetailBean> getBeforeNews(@Query("antiqueId") String antiqueId);
    }
}
