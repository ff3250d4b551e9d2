/*
 * Supplies the homepage's four requests (to-do count, face collection state, exam tips and the
 * combined to-do count) by delegating to HomepageService. Each Observable is returned unchanged.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.HomepageContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamTipsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceStageBean;
import com.elsavan.examination.mvp.model.entity.responsebody.HomepageTodoBean;
import com.elsavan.examination.mvp.model.service.HomepageService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class HomepageModel extends BaseModel implements HomepageContract.Model {
    public HomepageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getToDoCount() {
        // The response is an untyped BaseResponse, so the caller has to read the count from the
        // raw response data.
        return mRepositoryManager.obtainRetrofitService(HomepageService.class).getToDoCount();
    }

    @Override
    public Observable<BaseResponse<FaceStageBean>> isFaceCollected() {
        return mRepositoryManager.obtainRetrofitService(HomepageService.class).isFaceCollected();
    }

    @Override
    public Observable<BaseResponse<ExamTipsBean>> checkTips() {
        return mRepositoryManager.obtainRetrofitService(HomepageService.class).checkTips();
    }

    @Override
    public Observable<BaseResponse<HomepageTodoBean>> getAllTodoCount() {
        // Maps the contract name getAllTodoCount to the service method getStudyCount, which yields
        // a HomepageTodoBean.
        return mRepositoryManager.obtainRetrofitService(HomepageService.class).getStudyCount();
    }
}
