/*
 * Fetches one page of the list served by appCmsActivityUserWantgoList.do for an activity. It sends
 * activityId, pageIndex and pageNum as query parameters and returns a ZanListBean stream.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanNumModel extends BaseModel {
    public final String TAG = getClass().getName();
    ZanNumService service = networkManager.getRetrofit("http://main-api.example/").create(ZanNumService.class);

    /**
     * pageIndex and pageNum are passed on as text, unchanged. No paging arithmetic happens here,
     * so the numbering convention is left to the caller and the server.
     */
    public Flowable<ZanListBean> post(String activityId,String pageIndex,String pageNum) {
        return service.getBeforeNews(activityId,pageIndex,pageNum);
    }

    public interface ZanNumService {
        @Headers({"Cache-Control: public, max-age=" + 0})
        @POST("/appActivity/appCmsActivityUserWantgoList.do")
        Flowable<ZanListBean> getBeforeNews(@Query("activityId")String activityId,
                                            @Query("pageIndex") String pageIndex,
                                            @Query("pageNum")String pageNum);
    }
}
