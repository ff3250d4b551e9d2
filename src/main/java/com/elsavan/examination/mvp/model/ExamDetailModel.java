/*
 * Retrieves an exam's detail and runs an exam check through ExamDetailService. Each method returns
 * the service Observable unchanged.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.ExamDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamDetailBean;
import com.elsavan.examination.mvp.model.service.ExamDetailService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ExamDetailModel extends BaseModel implements ExamDetailContract.Model {
    public ExamDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ExamDetailBean>> getExamDetail(String examId) {
        return mRepositoryManager.obtainRetrofitService(ExamDetailService.class).getExamDetail(examId);
    }

    @Override
    public Observable<BaseResponse<ExamCheckResultBean>> examCheck(String examId, int examPort) {
        // examPort is a primitive int forwarded as-is alongside examId. ExamResultModel makes the
        // same examCheck call through its own service with an identical signature.
        return mRepositoryManager.obtainRetrofitService(ExamDetailService.class).examCheck(examId, examPort);
    }
}
