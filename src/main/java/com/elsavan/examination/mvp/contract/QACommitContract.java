/*
 * Defines the questionnaire screen's two round trips: fetch a paper by questionnaire id, and
 * submit answers as a raw RequestBody. The submit response is an untyped BaseResponse, so its view
 * callback carries no data.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.QACommitBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface QACommitContract {
    interface View extends IView{
        void getPaperSuccess(QACommitBean data);
        void submitSuccess();
        void requestFailed(String message);
    }
    interface Model extends IModel{
        Observable<BaseResponse<QACommitBean>> getQAPaper(String questionnaireId);
        Observable<BaseResponse> submitQAPaper(RequestBody params);
    }
}
