/*
 * Declares the Retrofit endpoints a course or class detail screen uses: recent progress, progress
 * tips, wrong-answer positions and three kinds of course detail. Each method returns an RxJava
 * Observable, so no request is sent until something subscribes. Every result arrives wrapped in
 * BaseResponse. The GET methods turn each map entry into one query parameter, and the POST methods
 * send a RequestBody the caller has already built.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseCentreDetail;
import com.elsavan.examination.mvp.model.entity.responsebody.ProgressBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyTaskDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.TrainCourseDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WrongPositionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ClassDetailService {
    /**
     * The payload here is a bare Integer, not a bean, so callers read the value straight from
     * BaseResponse.
     */
    @GET("platform/course/recentProgress")
    Observable<BaseResponse<Integer>> getProgress(@QueryMap Map<String, Object> params);

    @GET("platform/course/courseware/getProcess")
    Observable<BaseResponse<ProgressBean>> getProgressTips(@QueryMap Map<String, Object> params);

    @POST("platform/stu/showStudyCoursesDetail")
    Observable<BaseResponse<StudyTaskDetailBean>> getCourseTaskDetail(@Body RequestBody body);

    /**
     * The response is a list, so one call can return several WrongPositionBean entries, or none.
     */
    @GET("platform/course/courseware/wrongPosition")
    Observable<BaseResponse<List<WrongPositionBean>>> getWrongPosition(@QueryMap Map<String, Object> params);

    /**
     * These three detail calls differ only in path and payload bean. The caller builds each body
     * and sets its content type.
     */
    @POST("platform/courseCenter/showCourseCenterDetail")
    Observable<BaseResponse<CourseCentreDetail>> getCourseCentreDetail(@Body RequestBody body);

    @POST("platform/v1/blended-learning/showBlendedLearnCourseDetail")
    Observable<BaseResponse<TrainCourseDetailBean>> getTrainCourseDetail(@Body RequestBody body);
}
