/*
 * Loads one exam's detail and checks whether it may be taken, using the exam id as a query
 * parameter. Both calls return an Observable of a BaseResponse.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExamDetailService {

    @GET("platform/examList/detail")
    Observable<BaseResponse<ExamDetailBean>> getExamDetail(@Query("examId") String examId);

    /**
     * examPort is a primitive int, so it is always sent along with examId, even when it is zero.
     */
    @GET("platform/examList/check")
    Observable<BaseResponse<ExamCheckResultBean>> examCheck(@Query("examId") String examId,
                                                        @Query("examPort") int examPort);
}
