/*
 * Reads the user's profile and points, checks the app version, and downloads the avatar. The first
 * three return BaseResponse wrappers, while the avatar comes back as a raw HTTP response.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ApkVersionBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MineService {
    @GET("platform/mine/personInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    @GET("platform/mine/userPoints")
    Observable<BaseResponse<UserPointsBean>> getUserPoints();

    /**
     * The version check posts a body the caller builds and returns an ApkVersionBean.
     */
    @POST("platform/apkVersion/apkVersionCheck")
    Observable<BaseResponse<ApkVersionBean>> apkVersionCheck(@Body RequestBody body);

    /**
     * Response<ResponseBody> skips the BaseResponse wrapper, so the caller gets the status code,
     * headers and raw image bytes. The Connection:close header asks the server to close the
     * connection after the reply.
     */
    @GET("platform/mine/downloadAvatar")
    @Headers("Connection:close")
    Observable<Response<ResponseBody>> downloadAvatar();
}
