/*
 * Handles account settings: checking and resetting the password, uploading and editing the
 * profile, changing phone or email, and switching tenant. Most calls return the raw BaseResponse
 * with no declared payload type.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ExtendInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserCenterService {
    /**
     * The password check and reset take caller-built bodies and return untyped responses.
     */
    @POST("platform/sso/checkPassword")
    Observable<BaseResponse> checkPwd(@Body RequestBody body);

    @POST("platform/sso/password")
    Observable<BaseResponse> resetPwd(@Body RequestBody body);

    /**
     * This POST takes no arguments, so it sends no body fields or query parameters and returns the
     * refreshed UserInfoBean.
     */
    @POST("platform/mine/upload")
    Observable<BaseResponse<UserInfoBean>> uploadUserAttach();

    @POST("platform/mine/updateAttrRecord")
    Observable<BaseResponse<List<ExtendInfoBean>>> editUserExtend(@Body RequestBody body);

    @GET("platform/mine/personInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * The new phone number and email are sent as query parameters on POST requests with no body.
     */
    @POST("platform/mine/phoneNum")
    Observable<BaseResponse> resetPhone(@Query("phoneNum") String phone);

    @POST("platform/mine/email")
    Observable<BaseResponse> resetEmail(@Query("email") String email);

    /**
     * The tenantId argument goes out under the key choseUserUUId, as the annotation names it.
     */
    @POST("platform/tenant/changeTenant")
    Observable<BaseResponse> changeTenant(@Query("choseUserUUId") String tenantId);
}
