/*
 * Retrieves the full area list: post takes no arguments and delegates to a proxy method mapped to
 * an HTTP GET, returning a Flowable of AreaBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.AreaBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public class AreaListModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    AreaListService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(AreaListService.class);
    public Flowable<AreaBean> post() {
        return service.getBeforeNews();
    }
    public interface AreaListService {
        @Headers("Cache-Control: public, max-age=0")
        @GET("/appActivity/getAllArea.do")
        Flowable<AreaBean> getBeforeNews();
    }
}
