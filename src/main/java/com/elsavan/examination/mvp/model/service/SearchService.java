/*
 * Searches course tasks, study maps and public classes. The first two reuse the same paths as
 * CommonStudyListService.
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

public interface SearchService {
    @POST("platform/tasks/courseTaskList")
    Observable<BaseResponse<CourseTaskBean>> getCourseList(@Body RequestBody body);

    @GET("platform/study/list")
    Observable<BaseResponse<List<StudyMapBean>>> getMapList(@QueryMap Map<String, Object> params);

    /**
     * Unlike CommonStudyListService, this hits the list/search path and takes a map of any value
     * type, so string search terms can be passed alongside numbers.
     */
    @GET("platform/course/list/search")
    Observable<BaseResponse<List<PublicClassBean>>> getPublicClassList(@QueryMap Map<String, Object> params);
}
