/*
 * Fetches a page of recommended advert entries for a tag from the main API as a BannerEventBean
 * stream. tagId, pageIndex and pageNum are passed through as query parameters.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.BannerEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BannerEventModel extends BaseModel {
    public final String TAG = getClass().getName();
    BannerEventService service = networkManager.getRetrofit("http://main-api.example/").create(BannerEventService.class);

    public Flowable<BannerEventBean> post(String tagId,String pageIndex,String pageNum) {
        return service.getBeforeNews(tagId,pageIndex,pageNum);
    }

    public interface BannerEventService {
        /**
         * The header concatenates to "public, max-age=60", a one-minute allowance. That is shorter
         * than the hour used by the sub-tag and comment requests.
         */
        @Headers({"Cache-Control: public, max-age=" + 60})
        @POST("/appActivity/appAdvertRecommendList.do")
        Flowable<BannerEventBean> getBeforeNews( @Query("tagId")String tagId,
                                                 @Query("pageIndex") String pageIndex,
                                                 @Query("pageNum")String pageNum);
    }
}
