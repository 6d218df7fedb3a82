/*
 * Lists a venue's antiques filtered by dynasty, one page per call: post forwards venueId,
 * antiqueDynasty, pageIndex and pageNum as query parameters and returns a Flowable of
 * AntiqueListBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueListByDynastyModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    AntiqueListByDynastyService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(AntiqueListByDynastyService.class);
    public Flowable<AntiqueListBean> post(String venueId,String  antiqueDynasty,String pageIndex,String pageNum) {
        return service.getBeforeNews(venueId,antiqueDynasty,pageIndex,pageNum);
    }
    public interface AntiqueListByDynastyService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/screenAppAntiqueDynasty.do")
        Flowable<AntiqueListBean> getBeforeNews(@Query("venueId") String venueId,@Query("antiqueDynasty") String antiqueDynasty,@Query("pageIndex") String pageIndex,@Query("pageNum") String pageNum);
    }
}
