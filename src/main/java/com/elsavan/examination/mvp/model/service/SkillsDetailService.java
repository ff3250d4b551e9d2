/*
 * Reads certification data: the user's certificates for a skill, position certification detail,
 * offline training detail, and the user's positions. Every method returns a Retrofit Call that the
 * caller must execute or enqueue.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CertificationDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.OfficePositionBean;
import com.elsavan.examination.mvp.model.entity.responsebody.OfflineCertificationBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SkillsCertificationBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SkillsDetailService {
    /**
     * skillId is a primitive int, so it is always sent, even when it is zero.
     */
    @GET("platform/certify/getMyCertify")
    Call<BaseResponse<List<CertificationDetailBean>>> getSkillsDetail(@Query("skillId") int skillId);

    /**
     * positionId is likewise always sent, and it returns one SkillsCertificationBean rather than a
     * list.
     */
    @GET("platform/certify/getCertifyDetails")
    Call<BaseResponse<SkillsCertificationBean>> getSkillsCertificationDetail(@Query("positionId") int positionId);

    /**
     * trainId is a String. Retrofit leaves it out of the query when it is null.
     */
    @GET("platform/certify/getOfflineTrainDetail")
    Call<BaseResponse<OfflineCertificationBean>> getOfflineCertificationDetail(@Query("trainId") String trainId);

    /**
     * Takes no arguments and returns the position list for the current request context.
     */
    @GET("platform/certify/getMyPosition")
    Call<BaseResponse<List<OfficePositionBean>>> getMyPositions();
}
