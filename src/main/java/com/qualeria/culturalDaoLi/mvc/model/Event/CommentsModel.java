/*
 * Loads a page of comments from the main API for one item, identified by a type string and a
 * moldId, and returns them as a CommentBean stream.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.CommentBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentsModel extends BaseModel {
    public final String TAG = getClass().getName();
    CommentsService service = networkManager.getRetrofit("http://main-api.example/").create(CommentsService.class);

    /**
     * Arguments are forwarded in the order type, moldId, pageIndex, pageNum, and each becomes a
     * query parameter of the same name. Retrofit leaves any null value out of the URL.
     */
    public Flowable<CommentBean> post(String type,String moldId,String pageIndex,String pageNum) {
        return service.getBeforeNews(type,moldId,pageIndex,pageNum);
    }

    public interface CommentsService {
        @Headers({"Cache-Control: public, max-age=" + 3600})
        @POST("/appActivity/activityAppComment.do")
        Flowable<CommentBean> getBeforeNews(@Query("type")String type,
                                            @Query("moldId")String moldId,
                                            @Query("pageIndex") String pageIndex,
                                            @Query("pageNum")String pageNum);
    }
}
