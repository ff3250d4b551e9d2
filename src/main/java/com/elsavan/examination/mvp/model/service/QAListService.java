/*
 * Lists questionnaires through a GET call whose filters come from an integer-valued query map.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.QAListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface QAListService {
    /**
     * Only Integer values fit this map. For example, {pageNo=1} is sent as ?pageNo=1.
     */
    @GET("platform/question/list")
    Observable<BaseResponse<List<QAListBean>>> getQaList(@QueryMap Map<String, Integer> params);
}
