/*
 * Fetches the user's study statistics and point totals. Both are Observables over BaseResponse.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyRecordsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface StudyRecordsService {
    @GET("platform/mine/listUserStudyStatistics")
    Observable<BaseResponse<List<StudyRecordsBean>>> getStudyRecords(@QueryMap Map<String, Object> params);

    /**
     * Same path and result type as MineService.getUserPoints.
     */
    @GET("platform/mine/userPoints")
    Observable<BaseResponse<UserPointsBean>> getUserPoints();
}
