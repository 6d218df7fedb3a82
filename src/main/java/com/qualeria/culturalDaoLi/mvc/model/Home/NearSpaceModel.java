/*
 * Lists venues near a location page by page; post forwards latitude, longitude, page index and
 * page size as query parameters and returns a Flowable of SpaceListBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Home;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearSpaceModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    NearSpaceService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(NearSpaceService.class);
    /**
     * Arguments are matched by position, so swapping Lat and Lon at the call site sends them under
     * the wrong names without any error.
     */
    public Flowable<SpaceListBean> post(String Lat,String Lon,String pageIndex,String pageNum) {
        return service.getBeforeNews(Lat,Lon,pageIndex,pageNum);
    }
    public interface NearSpaceService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechatVenue/wcNearVenueList.do")
        Flowable<SpaceListBean> getBeforeNews(@Query("Lat") String Lat,@Query("Lon") String Lon,@Query("pageIndex") String pageIndex,@Query("pageNum") String pageNum);
    }
}
