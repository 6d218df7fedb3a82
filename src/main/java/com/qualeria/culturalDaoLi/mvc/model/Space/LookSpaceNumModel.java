/*
 * Sends a browse-count request for one venue: post passes venueId as a query parameter and returns
 * a Flowable of ResultBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LookSpaceNumModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    LookNumService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(LookNumService.class);
    public Flowable<ResultBean> post(String venueId) {
        return service.getBeforeNews(venueId);
    }
    public interface LookNumService {
        /**
         * max-age=0 declares that no aged cached response is acceptable.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appCmsVenueBrowseCount.do")
        Flowable<ResultBean> getBeforeNews(@Query("venueId") String venueId);
    }
}
