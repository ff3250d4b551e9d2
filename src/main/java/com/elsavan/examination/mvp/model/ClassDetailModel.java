/*
 * Fetches class and course detail data by forwarding each contract call to ClassDetailService,
 * which is obtained from the repository manager. No method changes its parameters or its result.
 * Each one returns the service Observable directly, so scheduling, error handling and subscription
 * belong to the caller. The detail lookups send a RequestBody, while the wrong-position, progress
 * and progress-tips lookups send a Map of parameters.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.ClassDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseCentreDetail;
import com.elsavan.examination.mvp.model.entity.responsebody.ProgressBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyTaskDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.TrainCourseDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WrongPositionBean;
import com.elsavan.examination.mvp.model.service.ClassDetailService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ClassDetailModel extends BaseModel implements ClassDetailContract.Model {
    /**
     * Hands the repository manager to BaseModel, which exposes it as mRepositoryManager for every
     * request below.
     */
    public ClassDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<StudyTaskDetailBean>> getStudyTaskDetail(RequestBody params) {
        // The contract name getStudyTaskDetail maps to the service method getCourseTaskDetail, and
        // the StudyTaskDetailBean response type passes through unchanged.
        return mRepositoryManager.obtainRetrofitService(ClassDetailService.class).getCourseTaskDetail(params);
    }

    @Override
    public Observable<BaseResponse<CourseCentreDetail>> getCourseCentreDetail(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(ClassDetailService.class).getCourseCentreDetail(params);
    }

    @Override
    public Observable<BaseResponse<TrainCourseDetailBean>> getTrainCourseDetail(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(ClassDetailService.class).getTrainCourseDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<WrongPositionBean>>> getWrongPosition(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ClassDetailService.class).getWrongPosition(params);
    }

    @Override
    public Observable<BaseResponse<Integer>> getProgress(Map<String, Object> params) {
        // The payload is a bare Integer inside BaseResponse, so callers read the progress value
        // straight from the response data rather than from a bean.
        return mRepositoryManager.obtainRetrofitService(ClassDetailService.class).getProgress(params);
    }

    @Override
    public Observable<BaseResponse<ProgressBean>> getProgressTips(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ClassDetailService.class).getProgressTips(params);
    }
}
