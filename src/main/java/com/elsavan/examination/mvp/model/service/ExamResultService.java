/*
 * Runs the exam check and fetches the analysed result for one exam. Both calls take the exam id as
 * a query parameter.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamResultBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExamResultService {

    /**
     * Same path, parameters and result type as ExamDetailService.examCheck, so either interface
     * can make this call.
     */
    @GET("platform/examList/check")
    Observable<BaseResponse<ExamCheckResultBean>> examCheck(@Query("examId") String examId,
                                                        @Query("examPort") int examPort);

    @GET("platform/paper/analysis/query")
    Observable<BaseResponse<ExamResultBean>> getExamResult(@Query("examId") String examId);

}
