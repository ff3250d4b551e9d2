/*
 * Retrofit interface for phone captcha requests, binding a phone number and setting or resetting a
 * password, each returning an untyped BaseResponse.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginAttachFunService {

    /**
     * The three captcha calls differ only in endpoint path; each sends the phone number as the
     * phoneNum query parameter of a body-less POST.
     */
    @POST("platform/mine/phoneCaptchaCode")
    Call<BaseResponse> getLoginVCode(@Query("phoneNum") String str);

    @POST("platform/mine/updatePhoneCaptchaCode")
    Call<BaseResponse> getSetPhoneVCode(@Query("phoneNum") String str);

    @POST("platform/mine/updatePassCaptchaCode")
    Call<BaseResponse> getForgetVCode(@Query("phoneNum") String str);

    /**
     * Phone number and captcha code both travel as query parameters.
     */
    @POST("platform/mine/phoneNum")
    Call<BaseResponse> setPhone(@Query("phoneNum") String phoneStr, @Query("captchaCode") String vCodeStr);

    /**
     * forgetPwd and setPwd take a prebuilt RequestBody, so the caller chooses its content type and
     * encoding.
     */
    @POST("platform/mine/forgetPassword")
    Call<BaseResponse> forgetPwd(@Body RequestBody requestBody);

    @POST("platform/sso/password")
    Call<BaseResponse> setPwd(@Body RequestBody requestBody);
}
