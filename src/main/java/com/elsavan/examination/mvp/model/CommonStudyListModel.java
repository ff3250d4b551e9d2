/*
 * Serves three study list requests (course list, map list and public class list) by delegating to
 * CommonStudyListService from the repository manager. Each result comes back as the exact
 * Observable the service returns.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.CommonStudyListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.mvp.model.service.CommonStudyListService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CommonStudyListModel extends BaseModel implements CommonStudyListContract.Model {
    public CommonStudyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CourseTaskBean>> getCourseList(RequestBody params) {
        // Takes a RequestBody and returns a single CourseTaskBean, unlike the other two methods,
        // which return lists.
        return mRepositoryManager.obtainRetrofitService(CommonStudyListService.class).getCourseList(params);
    }

    @Override
    public Observable<BaseResponse<List<StudyMapBean>>> getMapList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonStudyListService.class).getMapList(params);
    }

    @Override
    public Observable<BaseResponse<List<PublicClassBean>>> getPublicClassList(Map<String, Integer> params){
        // Parameters here are Integer-valued, whereas getMapList accepts Object values. The map is
        // passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonStudyListService.class).getPublicClassList(params);
    }
}
