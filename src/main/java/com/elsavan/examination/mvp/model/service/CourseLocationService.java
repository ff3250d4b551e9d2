/*
 * Holds one GET call that returns course locations as a list. Its filters come from a query map,
 * and each entry in the map becomes one query parameter.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseLocationBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CourseLocationService {

    @GET("platform/course/list/knowledgePosition")
    Observable<BaseResponse<List<CourseLocationBean>>> getLocationList(@QueryMap Map<String, Object> params);
}
