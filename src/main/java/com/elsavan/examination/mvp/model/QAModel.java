/*
 * Loads a questionnaire and submits answers through the QAService Retrofit proxy, which is fetched
 * from the repository manager on each call.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.QACommitContract;
import com.elsavan.examination.mvp.model.entity.responsebody.QACommitBean;
import com.elsavan.examination.mvp.model.service.QAService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 功能描述：问辩model实现
 */
public class QAModel extends BaseModel implements QACommitContract.Model {

    public QAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is forwarded unchanged, and the response is typed as QACommitBean.
     */
    @Override
    public Observable<BaseResponse<QACommitBean>> getQAPaper(String questionnaireId) {
        return mRepositoryManager.obtainRetrofitService(QAService.class)
                .getQAPaper(questionnaireId);
    }

    /**
     * submitQAPaper forwards to the service's commitAnswer. The body is sent exactly as the caller
     * built it, and the response carries no typed payload.
     */
    @Override
    public Observable<BaseResponse> submitQAPaper(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(QAService.class)
                .commitAnswer(body);
    }
}
