/*
 * Declares the Retrofit logout endpoint, a POST that sends the user token in the user-token
 * header.
 */
package com.elsavan.examination.base.simple_request;

import com.elsavan.examination.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SimpleService {
    /**
     * 退出登陆
     */
    @POST("platform/sso/logout")
    Call<BaseResponse> logout(@Header("user-token") String token);

}
