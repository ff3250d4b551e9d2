/*
 * Declares the list endpoints for course tasks, study maps and public classes. Each returns an
 * Observable of a BaseResponse. The course task list is posted as a caller-built body, and the
 * other two lists are filtered by query maps.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CommonStudyListService {
    @POST("platform/tasks/courseTaskList")
    Observable<BaseResponse<CourseTaskBean>> getCourseList(@Body RequestBody body);

    @GET("platform/study/list")
    Observable<BaseResponse<List<StudyMapBean>>> getMapList(@QueryMap Map<String, Object> params);

    /**
     * This map is typed Map<String, Integer>, so only integer values fit. For example, {pageNo=1,
     * pageSize=10} is sent as ?pageNo=1&pageSize=10.
     */
    @GET("platform/course/list")
    Observable<BaseResponse<List<PublicClassBean>>> getPublicClassList(@QueryMap Map<String, Integer> params);
}
