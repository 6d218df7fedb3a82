/*
 * Pages through the venue comments tied to a user and returns a CommentSpaceListBean. The three
 * strings pass unchanged into the query of a POST to appVenueCommentList, mirroring
 * CommentEventListModel for venues.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.CommentSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentSpaceListModel extends BaseModel {

    public final String TAG = getClass().getName();

    CommentSpaceListService service = networkManager.getRetrofit("http://api.culture.example/").create(CommentSpaceListService.class);

    public Flowable<CommentSpaceListBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface CommentSpaceListService {

        /**
         * The header allows a stored reply up to an hour old, so a comment posted just now may not
         * appear in the next page load.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appVenue/appVenueCommentList.do")
        Flowable<CommentSpaceListBean> getBeforeNews(@Query("userId")
                                                     String userId, @Query("pageIndex")
                                                             String pageIndex, @Query("pageNum")
                                                             String pageNum);
    }
}
