/*
 * Fetches one page of a venue's items from the appAntique index endpoint as a
 * SpaceCollectBodyListBean stream. post forwards venueId, pageIndex and pageNum unchanged to the
 * Retrofit interface, which sends them as URL query parameters of a POST with no body.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.SpaceCollectBodyListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceCollectBodyListModel extends BaseModel {
    public final String TAG = getClass().getName();

    /**
     * Built in the field initializer, so each model instance gets its own proxy from the Retrofit
     * instance that networkManager returns for this base URL.
     */
    SpaceCollectBodyListService service=networkManager.getRetrofit("http://api.culture.example/").create(SpaceCollectBodyListService.class);
    public Flowable<SpaceCollectBodyListBean> post(String venueId,String pageIndex, String pageNum){
        return service.getBeforeNews(venueId,pageIndex,pageNum);
    }
    public interface  SpaceCollectBodyListService
    {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppIndex.do")
        Flowable<SpaceCollectBodyListBean> getBeforeNews(@Query("venueId")
                                                                     String venueId, @Query("pageIndex")
                                                        String pageIndex, @Query("pageNum")
                                                        String pageNum);
    }
}
