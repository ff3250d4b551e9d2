/*
 * Loads a list of course locations by forwarding a parameter map to CourseLocationService and
 * returning its Observable as-is.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.CourseLocationContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseLocationBean;
import com.elsavan.examination.mvp.model.service.CourseLocationService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CourseLocationModel extends BaseModel implements CourseLocationContract.Model {
    public CourseLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CourseLocationBean>>> getLocationList(Map<String, Object> params) {
        // Whatever keys the map holds pass straight through. Nothing here validates them or fills
        // in defaults, and an empty map is forwarded as empty.
        return mRepositoryManager.obtainRetrofitService(CourseLocationService.class).getLocationList(params);
    }
}
