/*
 * Applies for time off, lists past records and cancels an application. Every call posts a body the
 * caller builds.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.VacationRecordsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VacationService {
    @POST("platform/resTimeOff/appResTimeOff")
    Observable<BaseResponse> applyVacation(@Body RequestBody body);

    @POST("platform/resTimeOff/resTimeOffRecord")
    Observable<BaseResponse<VacationRecordsBean>> getRecords(@Body RequestBody body);

    /**
     * The apply and cancel calls return the raw BaseResponse with no declared payload. Only the
     * records call has a typed VacationRecordsBean.
     */
    @POST("platform/resTimeOff/cancleResTimeOff")
    Observable<BaseResponse> cancelApplyVacation(@Body RequestBody body);
}
