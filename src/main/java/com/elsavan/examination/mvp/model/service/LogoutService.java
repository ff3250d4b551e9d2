/*
 * Retrofit interface that posts a logout request carrying the given user-token header.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LogoutService {
    @POST("platform/sso/logout")
    Call<BaseResponse> logout(@Header("user-token") String str);
}
