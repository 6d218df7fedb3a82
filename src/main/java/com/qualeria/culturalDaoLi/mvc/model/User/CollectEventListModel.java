/*
 * Pages through the activities a user has collected and returns a CollectEventListBean. post
 * passes userId, pageIndex and pageNum in order to the Retrofit method, which sends them as query
 * parameters of a POST to userAppCollectAct.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.CollectEventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectEventListModel extends BaseModel {

    public final String TAG = getClass().getName();

    CollectEventListService service = networkManager.getRetrofit("http://api.culture.example/").create(CollectEventListService.class);

    public Flowable<CollectEventListBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface CollectEventListService {

        /**
         * Unlike the venue lists, this request sends max-age=3600, so a stored reply up to an hour
         * old may be accepted, and a newly collected activity may not show at once.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/userAppCollectAct.do")
        Flowable<CollectEventListBean> getBeforeNews(@Query("userId")
                                                     String userId, @Query("pageIndex")
                                                             String pageIndex, @Query("pageNum")
                                                             String pageNum);
    }
}
