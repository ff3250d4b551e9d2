/*
 * Takes no arguments and fetches homepage state: exam tips, unread study counts, whether a face
 * has been collected, and the to-do count. Each call is an Observable over BaseResponse.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamTipsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceStageBean;
import com.elsavan.examination.mvp.model.entity.responsebody.HomepageTodoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomepageService {
    @GET("platform/homepage/checkTips")
    Observable<BaseResponse<ExamTipsBean>> checkTips();

    @GET("platform/homepage/unreadCount")
    Observable<BaseResponse<HomepageTodoBean>> getStudyCount();

    /**
     * The same path also appears in QRCodeService as a Call, so a caller can choose either the
     * reactive or the blocking style.
     */
    @GET("platform/homepage/face/isCollected")
    Observable<BaseResponse<FaceStageBean>> isFaceCollected();

    /**
     * The raw BaseResponse type declares no payload type for the count.
     */
    @GET("platform/homepage/v2/todo/count")
    Observable<BaseResponse> getToDoCount();
}
