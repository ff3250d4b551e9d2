/*
 * Checks whether a face has been collected and approves a scanned QR code. Unlike the other
 * services these return Retrofit Calls, so the caller runs them with execute or enqueue.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceStageBean;
import com.elsavan.examination.mvp.model.entity.responsebody.VerifyQRCodeBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QRCodeService {
    /**
     * A Call can be executed only once, so making the same request again needs clone().
     */
    @GET("platform/homepage/face/isCollected")
    Call<BaseResponse<FaceStageBean>> isFaceCollected();

    @GET("platform/scanCode/approveQrCode")
    Call<BaseResponse<VerifyQRCodeBean>> verifyQRCode(@Query("qrCode") String qrCode);
}
