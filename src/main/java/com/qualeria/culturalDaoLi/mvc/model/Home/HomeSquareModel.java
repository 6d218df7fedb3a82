/*
 * Fetches one page of personalized square entries for a user; post forwards userId, pageIndex and
 * pageNum unchanged as query parameters and returns a Flowable of a list of HomeSquareBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Home;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.HomeSquareBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeSquareModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    HomeSquareService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(HomeSquareService.class);
    /**
     * Paging values are strings and go out unchecked, e.g. pageIndex "0" and pageNum "20" give
     * ?userId=…&pageIndex=0&pageNum=20.
     */
    public Flowable<ArrayList<HomeSquareBean>> post(String userId,String pageIndex,String pageNum) {
        return service.getBeforeNews(userId,pageIndex,pageNum);
    }
    public interface HomeSquareService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/wechat/getPersonalizeSquare.do")
        Flowable<ArrayList<HomeSquareBean>> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }
}
