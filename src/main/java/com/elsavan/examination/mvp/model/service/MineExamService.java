/*
 * Queries the user's exam list. Both methods hit the same path and tell the current and past lists
 * apart through queryType and their extra filters.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.MineExamBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MineExamService {
    /**
     * All three parameters are primitive ints, so every one of them is sent on each request.
     */
    @GET("platform/examList/query")
    Observable<BaseResponse<List<MineExamBean>>> examCurList(@Query("queryType") int queryType, @Query("pageNo") int pageNo,
                                                             @Query("pageSize") int pageSize);

    /**
     * Retrofit repeats a query key once for each array element. For example, examStatus {1, 2}
     * becomes examStatus=1&examStatus=2. The two date strings are passed as given, and null ones
     * are dropped.
     */
    @GET("platform/examList/query")
    Observable<BaseResponse<List<MineExamBean>>> examPastList(@Query("queryType") int queryType, @Query("pageNo") int pageNo,
                                                              @Query("pageSize") int pageSize, @Query("examStatus") int[] examStatus,
                                                              @Query("startDate") String startDate, @Query("endDate") String endDate);
}
