/*
 * Publishes a comment with its commentType, commentRkId, text, image URL and star value to the
 * backend and returns the parsed ResultBean as a Flowable.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ReleaseCommentModel extends BaseModel {
    public final String TAG = getClass().getName();
    ReleaseCommentModel.ReleaseCommentService service;

    {
        service = networkManager.getRetrofit("http://backend.example/").create(ReleaseCommentModel.ReleaseCommentService.class);
    }

    public Flowable<ResultBean> post(String commentUserId, String commentType, String commentRkId, String commentRemark, String commentImgUrl, String commentStar) {
        // All six values go into the URL query string, in the order of the parameters and without
        // checking. A long commentRemark therefore makes the URL longer, and a null value is
        // dropped.
        return service.getBeforeNews(commentUserId, commentType, commentRkId, commentRemark, commentImgUrl, commentStar);
    }

    public interface ReleaseCommentService {
        /**
         * The caching header is attached to every request; its effect depends on how the client
         * from networkManager treats it.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appActivity/addComment.do")
        Flowable<ResultBean> getBeforeNews(@Query("commentUserId") String commentUserId, @Query("commentType") String commentType,
                                           @Query("commentRkId") String commentRkId, @Query("commentRemark") String commentRemark,
                                           @Query("commentImgUrl") String commentImgUrl, @Query("commentStar") String commentStar);
    }
}
