/*
 * Retrofit interface that uploads an avatar as a multipart POST with the caller's user-token
 * header.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonService {

    /**
     * The part arrives ready-built, so the caller sets its form field name and file name.
     */
    @POST("platform/mine/modifyAvatar")
    @Multipart
    Call<BaseResponse> uploadAvatar(@Header("user-token") String userToken, @Part MultipartBody.Part file);

}
