/*
 * Retrofit interface for the live class list. getLiveClassList sends a GET to platform/live/list
 * with every map entry added as a query parameter and emits a BaseResponse carrying a list of
 * LiveItemBean.
 */
package com.elsavan.examination.mvp.ui.activity.live.model.sevices;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LiveClassListService {
    @GET("platform/live/list")
    Observable<BaseResponse<List<LiveItemBean>>> getLiveClassList(@QueryMap Map<String, Object> params);
}
