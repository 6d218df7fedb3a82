/*
 * Pages through the venues a user has collected and returns a CollectSpaceListBean. post forwards
 * userId, pageIndex and pageNum unchanged as query parameters of a POST to userAppCollectVen,
 * matching CollectEventListModel except for the path and bean.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.CollectSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceListModel extends BaseModel {

    public final String TAG = getClass().getName();

    CollectSpaceListService service = networkManager.getRetrofit("http://api.culture.example/").create(CollectSpaceListService.class);

    public Flowable<CollectSpaceListBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface CollectSpaceListService {

        /**
         * max-age=3600 allows a stored reply up to an hour old, so a venue collected just now may
         * be missing from a reload until that reply expires.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/userAppCollectVen.do")
        Flowable<CollectSpaceListBean> getBeforeNews(@Query("userId")
                                                     String userId, @Query("pageIndex")
                                                             String pageIndex, @Query("pageNum")
                                                             String pageNum);
    }
}
