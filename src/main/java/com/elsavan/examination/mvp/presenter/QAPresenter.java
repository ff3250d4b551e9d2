/*
 * Drives a questionnaire screen with two server calls: loading a paper by its id and submitting
 * the user's answers. Each call takes an observable from the model, composes it with
 * RxUtils.applySchedulers for the view, and subscribes an ErrorHandleSubscriber. A response whose
 * isSuccess() is false reaches the view's requestFailed with the server message. A thrown error
 * goes first to the shared RxErrorHandler and then to requestFailed as converted text.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.QACommitContract;
import com.elsavan.examination.mvp.model.entity.responsebody.QACommitBean;
import com.elsavan.examination.mvp.ui.activity.QA.entity.AnswerBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QAPresenter extends BasePresenter<QACommitContract.Model, QACommitContract.View> {

    /**
     * Set once by the constructor and handed to every subscriber; ErrorHandleSubscriber reports
     * thrown errors to it.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public QAPresenter(QACommitContract.Model model, QACommitContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * On success the response data goes to getPaperSuccess unchanged, whatever it holds.
     */
    public void getQAPaper(String questionnaireId) {
        mModel.getQAPaper(questionnaireId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QACommitBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QACommitBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getPaperSuccess(response.getData());
                        } else {
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the RxErrorHandler see the error before the
                        // view is told, so both run for each thrown error.
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });

    }

    public void submitQAPaper(AnswerBean answerBean) {

        // The answers become a request body through CommonUtils.generateRequestBody, with an empty
        // string as its second argument; success carries no data, so the view only gets
        // submitSuccess().
        mModel.submitQAPaper(CommonUtils.generateRequestBody(answerBean, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {//处理成功
                            mRootView.submitSuccess();
                        } else {//处理异常
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }
}
