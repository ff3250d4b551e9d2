/*
 * Retrieves an exam's result and runs the same exam check as ExamDetailModel, but through
 * ExamResultService. Both methods return the service Observable unchanged.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.ExamResultContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamResultBean;
import com.elsavan.examination.mvp.model.service.ExamResultService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ExamResultModel extends BaseModel implements ExamResultContract.Model {
    public ExamResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ExamResultBean>> getExamResult(String examId) {
        // Sends only the exam id and returns an ExamResultBean, unlike CourseExamModel's
        // getExamResult, which takes a parameter map and returns CourseExamResultBean.
        return mRepositoryManager.obtainRetrofitService(ExamResultService.class).getExamResult(examId);
    }

    @Override
    public Observable<BaseResponse<ExamCheckResultBean>> examCheck(String examId, int examPort) {
        return mRepositoryManager.obtainRetrofitService(ExamResultService.class).examCheck(examId, examPort);
    }
}
