/*
 * Fetches an exam's result and runs an exam check for the result view. Both methods hand their
 * arguments to the model unchanged and sort each reply the same way: code 3220 triggers
 * examNotExist, a successful reply sends its data to getExamResultSuccess or examCheckResult, and
 * any other reply goes to requestFailed with the server's code and message. When the stream itself
 * errors, the shared RxErrorHandler handles it first and the view then gets requestFailed with -1
 * and a converted message.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.ExamResultContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamResultBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 考试结果
 */
@ActivityScope
public class ExamResultPresenter extends BasePresenter<ExamResultContract.Model, ExamResultContract.View> {
    /**
     * Assigned once in the constructor and reused by both subscribers.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public ExamResultPresenter(ExamResultContract.Model model, ExamResultContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取考试结果
     * @param examId  String 考试ID
     */
    public void getExamResult(String examId){
        mModel.getExamResult(examId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamResultBean>>(rxErrorHandler)
                {
                    @Override
                    public void onNext(BaseResponse<ExamResultBean> response) {
                        // 3220: 考试不存在
                        if (response.getCode() == 3220){
                            // The 3220 test comes before isSuccess, so a 3220 reply never reaches
                            // getExamResultSuccess.
                            mRootView.examNotExist(response.getMsg());
                        }else if (response.isSuccess()){
                            mRootView.getExamResultSuccess(response.getData());
                        }else {
                            mRootView.requestFailed(response.getCode(),response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // No server reply exists on this path, so -1 is passed as the code.
                        mRootView.requestFailed(-1,ResponseErrorUtils.convertError(t));
                    }
                });
    }

    /**
     * 考试校验
     * @param examId 考试ID
     */
    public void examCheck(String examId,int examPort){
        // examId and examPort go to the model unchanged.
        mModel.examCheck(examId,examPort)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamCheckResultBean>>(rxErrorHandler){
                    @Override
                    public void onNext(BaseResponse<ExamCheckResultBean> response) {
                        // Mirrors getExamResult: 3220 first, then success, then the server's code
                        // and message.
                        if (response.getCode() == 3220){
                            mRootView.examNotExist(response.getMsg());
                        }else if (response.isSuccess()){
                            mRootView.examCheckResult(response.getData());
                        }else {
                            mRootView.requestFailed(response.getCode(),response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same -1 code as getExamResult's error path, so the view can handle both
                        // alike.
                        mRootView.requestFailed(-1,ResponseErrorUtils.convertError(t));
                    }
                });
    }
}
