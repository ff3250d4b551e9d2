/*
 * Fetches one page of the information list as an InfoListBean.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.InfoListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InfoListService {
    /**
     * This is a POST with no body, because both paging values travel in the query string. A null
     * Integer is left out of the URL.
     */
    @POST("platform/info/infoNewList")
    Observable<BaseResponse<InfoListBean>> getInfoList(@Query("pageNo") Integer pageNo,
                                                       @Query("pageSize") Integer pageSize);
}
