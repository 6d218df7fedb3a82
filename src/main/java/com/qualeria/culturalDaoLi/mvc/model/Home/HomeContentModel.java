/*
 * Requests personalized content for one user: post passes the user ID straight to a Retrofit proxy
 * that sends it as a query parameter and yields a Flowable of a list of HomeContentBean.
 */
package com.qualeria.culturalDaoLi.mvc.model.Home;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.HomeContentBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeContentModel extends BaseModel{
    public final String TAG = this.getClass().getName();
    HomeContentService service = networkManager.getRetrofit("http://app.culture-cloud.example/").create(HomeContentService.class);
    public Flowable<ArrayList<HomeContentBean>> post(String userId) {
        // Retrofit omits a @Query whose value is null, so a null userId sends the POST with no
        // query string.
        return service.getBeforeNews(userId);
    }
    public interface HomeContentService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/wechat/getPersonalizeContent.do")
        Flowable<ArrayList<HomeContentBean>> getBeforeNews(@Query("userId") String userId);
    }
}
