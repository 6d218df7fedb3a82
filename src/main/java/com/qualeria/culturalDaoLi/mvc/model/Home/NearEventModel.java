/*
 * Lists activities near a location one page at a time: post forwards the sort type, coordinates
 * and paging values as query parameters to a Retrofit proxy that returns a Flowable of
 * EventListBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Home;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    NearEventService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(NearEventService.class);
    public Flowable<EventListBean> post(String sortType,String Lat,String Lon,String pageIndex,String pageNum) {
        return service.getBeforeNews(sortType,Lat,Lon,pageIndex,pageNum);
    }
    public interface NearEventService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechatActivity/wcNearActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("sortType") String sortType,@Query("Lat") String Lat,@Query("Lon") String Lon,@Query("pageIndex") String pageIndex,@Query("pageNum") String pageNum);
    }
}
