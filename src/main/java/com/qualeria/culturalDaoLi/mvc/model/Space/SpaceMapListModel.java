/*
 * Fetches a page of venues near a given position for the map list as SpaceMapListBean, tagged with
 * an appType value. post forwards its five strings in order to the POST below, where each one
 * becomes a query parameter.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.SpaceMapListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceMapListModel extends BaseModel {
    public final String TAG = getClass().getName();

    SpaceMapListService service=networkManager.getRetrofit("http://api.culture.example/").create(SpaceMapListService.class);
    /**
     * Lat and Lon arrive as text, so the precision sent is whatever the caller formatted. Nothing
     * here parses them or checks their range.
     */
    public Flowable<SpaceMapListBean> post(String appType, String Lat, String Lon, String pageIndex, String pageNum){
        return service.getBeforeNews(appType,Lat, Lon,pageIndex,pageNum);
    }

    public interface  SpaceMapListService {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appVenueListIndex.do")
        Flowable<SpaceMapListBean> getBeforeNews(@Query("appType")
                                                 String appType, @Query("Lat")
                                                         String Lat, @Query("Lon")
                                                         String Lon, @Query("pageIndex")
                                                         String pageIndex, @Query("pageNum")
                                                         String pageNum);
    }
}
