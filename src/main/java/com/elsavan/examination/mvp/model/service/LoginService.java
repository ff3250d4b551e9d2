/*
 * Covers account login, SSO authorization and ticket verification. The first three methods carry a
 * static Domain-Name: sso header, which verifyTicket lacks. The login methods post a caller-built
 * body and expect a GlobalAccessBean back.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.GlobalAccessBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {
    /**
     * The two login methods have the same signature and differ only in path (login versus
     * login/v2).
     */
    @Headers({"Domain-Name: sso"})
    @POST("sso/auth/login")
    Observable<BaseResponse<GlobalAccessBean>> accountLogin(@Body RequestBody body);

    @Headers({"Domain-Name: sso"})
    @POST("sso/auth/login/v2")
    Observable<BaseResponse<GlobalAccessBean>> newLogin(@Body RequestBody body);

    /**
     * The token is passed per call as the user-token header. Retrofit omits the header when the
     * argument is null.
     */
    @Headers({"Domain-Name: sso"})
    @GET("sso/auth/authorize")
    Observable<BaseResponse> authorize(@Header("user-token") String userToken,
                                       @Query("clientCode") String clientCode);

    /**
     * This has the same token header as authorize but no Domain-Name header, and it checks the
     * given ticket.
     */
    @GET("platform/sso/auth")
    Observable<BaseResponse> verifyTicket(@Header("user-token") String userToken,
                                          @Query("ticket") String ticket);
}
