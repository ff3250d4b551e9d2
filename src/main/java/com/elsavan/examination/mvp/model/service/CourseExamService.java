/*
 * Fetches the information shown before a course quiz and the quiz result once it is submitted.
 * Both calls are Observables over BaseResponse, and both send all their inputs as query
 * parameters.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamPreInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CourseExamService {
    /**
     * Each of the three ids is its own query parameter. Retrofit leaves a null argument out of the
     * URL instead of sending it empty.
     */
    @GET("platform/quiz/instruction")
    Observable<BaseResponse<ExamPreInfo>> getExamPreInfo(@Query("courseId") String courseId,
                                                         @Query("chapterId") String chapterId,
                                                         @Query("examId") String examId);

    /**
     * The result query takes a free-form map, so the caller decides which keys identify the
     * submission.
     */
    @GET("platform/quiz/submit/result")
    Observable<BaseResponse<CourseExamResultBean>> getExamResult(@QueryMap Map<String, Object> params);
}
