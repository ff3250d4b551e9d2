/*
 * Sets a new password while sending the user token explicitly as the user-token header. It returns
 * a Call, so the caller chooses whether it runs blocking or asynchronously.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ResetInitPwdBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ResetInitialPwdService {
    /**
     * Uses the same path as UserCenterService.resetPwd, but the token is supplied here instead of
     * being left to the request setup.
     */
    @POST("platform/sso/password")
    Call<BaseResponse<ResetInitPwdBean>> resetInitialPwd(@Header("user-token") String userToken,
                                                 @Body RequestBody body);
}
