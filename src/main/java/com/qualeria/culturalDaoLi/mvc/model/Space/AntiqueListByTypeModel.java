/*
 * Lists a venue's antiques filtered by type name, a page at a time, returning the same
 * AntiqueListBean type as the unfiltered and dynasty-filtered lists; post forwards its four
 * arguments as query parameters.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueListByTypeModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    AntiqueListService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(AntiqueListService.class);
    /**
     * Arguments map one-to-one onto the proxy, e.g. ("v1", "bronze", "1", "10") sends
     * venueId=v1&antiqueTypeName=bronze&pageIndex=1&pageNum=10.
     */
    public Flowable<AntiqueListBean> post(String venueId,String  antiqueTypeName,String pageIndex,String pageNum) {
        return service.getBeforeNews(venueId,antiqueTypeName,pageIndex,pageNum);
    }
    public interface AntiqueListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/screenAppAntiqueTypeName.do")
        Flowable<AntiqueListBean> getBeforeNews(@Query("venueId") String venueId,@Query("antiqueTypeName") String antiqueTypeName,@Query("pageIndex") String pageIndex,@Query("pageNum") String pageNum);
    }
}
