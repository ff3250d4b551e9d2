/*
 * Pages through error-question records with a single GET call that returns a list of
 * ErrorRecordsBean.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ErrorRecordsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ErrorRecordsService {
    /**
     * Both arguments are primitive ints, so they are always sent. For example, (2, 20) produces
     * ?pageNo=2&pageSize=20.
     */
    @GET("platform/terribleQuestion/applyList")
    Observable<BaseResponse<List<ErrorRecordsBean>>> getErrorRecords(@Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);
}
