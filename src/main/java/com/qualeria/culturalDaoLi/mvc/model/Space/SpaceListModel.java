/*
 * Queries the venue list with filters for type, area, mood, sort order and reservable flag, plus
 * the caller's position and paging, and returns a SpaceListBean. post passes all ten strings by
 * position to the Retrofit method, which puts each one into the URL query of a POST.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();

    SpaceListService service=networkManager.getRetrofit("http://api.culture.example/").create(SpaceListService.class);
    /**
     * All ten parameters are Strings, so the compiler cannot catch a misordered argument, and this
     * order must stay aligned with the query names below. Retrofit leaves out a query parameter
     * whose value is null, so a caller can drop a filter by passing null.
     */
    public Flowable<SpaceListBean> post(String userId,String venueType,String venueArea,String venueMood,String sortType, String venueIsReserve, String Lat, String Lon, String pageIndex, String pageNum){
        return service.getBeforeNews(userId,venueType,venueArea,venueMood,sortType,venueIsReserve,Lat, Lon,pageIndex,pageNum);
    }
    public interface  SpaceListService
    {

        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appVenueList.do")
        Flowable<SpaceListBean> getBeforeNews(@Query("userId")
                                              String userId, @Query("venueType")
                                              String venueType, @Query("venueArea")
                                              String venueArea, @Query("venueMood")
                                              String venueMood, @Query("sortType")
                                              String sortType, @Query("venueIsReserve")
                                              String venueIsReserve, @Query("Lat")
                                              String Lat, @Query("Lon")
                                              String Lon, @Query("pageIndex")
                                              String pageIndex, @Query("pageNum")
                                              String pageNum);
    }
}
