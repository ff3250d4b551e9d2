/*
 * Declares Retrofit endpoints for obtaining a user access token and for a user refresh call.
 */
package com.iflytek.im_gateway.api.iminterface;

import com.iflytek.im_gateway.model.request.user.AuthRequest;
import com.iflytek.im_gateway.model.request.user.UserRefreshRequest;
import com.iflytek.im_gateway.model.response.user.AuthResponse;
import com.iflytek.im_gateway.model.response.user.UserRefreshResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IUserService {
    /**
     * Posts the AuthRequest to user/getToken, and the token comes back in AuthResponse.
     */
    @POST("user/getToken")
    Call<AuthResponse> getAccessToken(@Body AuthRequest authRequest);

    @POST("config/refresh")
    Call<UserRefreshResponse> userRefresh(@Body UserRefreshRequest refreshRequest);
}
