/*
 * Uploads a local file as a multipart request together with user and type query values, and
 * returns the backend's ResultBean as a Flowable.
 */
package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.BaseModel;
import com.qualeria.culturalDaoLi.entity.ResultBean;

import io.reactivex.Flowable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public class UploadImgModel extends BaseModel {
    public final String TAG = getClass().getName();
    UploadImgModel.UploadImgService service;

    {
        service = networkManager.getRetrofit("http://backend.example/").create(UploadImgModel.UploadImgService.class);
    }

    public Flowable<ResultBean> post(String userId, String cemmentId, String uploadType, String modelType, File file) {
        // The file is wrapped here, not read. OkHttp streams its bytes when the request is
        // written, so file must be non-null and still readable at subscription.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and carries the local file name, so a File at photos/a.jpg is
        // sent with filename a.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return service.getBeforeNews(userId, cemmentId, uploadType, modelType, body);
    }

    public interface UploadImgService {
        /**
         * Uses max-age=0, unlike the 3600 in the other models. The path has no leading slash, so
         * it resolves relative to the base URL's path, which here is the root.
         */
        @Headers("Cache-Control: public, max-age=0")
        @Multipart
        @POST("appUser/uploadAppFiles.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("cemmentId") String cemmentId, @Query("uploadType") String uploadType,
                                           @Query("modelType") String modelType, @Part MultipartBody.Part file);
    }
}
