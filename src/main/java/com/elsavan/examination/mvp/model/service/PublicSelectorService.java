/*
 * Retrofit interface that fetches organization relation data for the public selector, decoded as a
 * list of PublicSelectorCategoryBean inside BaseResponse.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicSelectorCategoryBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PublicSelectorService {
    //获取公共选择器数据
    @GET("platform/course/organization/relation")
    Call<BaseResponse<List<PublicSelectorCategoryBean>>> getDepartments();
}
