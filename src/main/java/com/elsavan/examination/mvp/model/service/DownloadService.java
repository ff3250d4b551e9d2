/*
 * Retrofit interface that downloads the avatar and face images as raw bodies, which callers must
 * read and close.
 */
package com.elsavan.examination.mvp.model.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface DownloadService {

    /**
     * Connection: close stops this connection from being kept alive for reuse after the download.
     */
    @Headers("Connection:close")
    @GET("platform/mine/downloadAvatar")
    Call<ResponseBody> downloadAvatar();


    @Headers("Connection:close")
    @GET("platform/mine/downLoadFace")
    Call<ResponseBody> downLoadFace();

}
