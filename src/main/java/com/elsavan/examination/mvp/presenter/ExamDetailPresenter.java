/*
 * Loads an exam's details and runs an exam check, both through the model and both reporting to the
 * same view. Each reply is sorted in one order: code 3220 goes to examNotExist, then a successful
 * reply passes its data on, and any other reply reaches requestFailed with the server's code and
 * message. Stream errors go first to the shared RxErrorHandler and then to requestFailed with code
 * -1 and a converted message. The two methods are independent; nothing here requires calling one
 * before the other.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.ExamDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamDetailBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 考试详情
 */
@ActivityScope
public class ExamDetailPresenter extends BasePresenter<ExamDetailContract.Model, ExamDetailContract.View> {
    /**
     * Set once by the constructor and passed to each subscriber.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public ExamDetailPresenter(ExamDetailContract.Model model, ExamDetailContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取考试详情
     * @param id  String 考试ID
     */
    public void getExamDetail(String id){
        mModel.getExamDetail(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamDetailBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamDetailBean> response) {
                        // 3220: 考试不存在
                        if (response.getCode() == 3220){
                            // The 3220 test comes before isSuccess, so such a reply never reaches
                            // getExamDetailSuccess even if it were also flagged successful.
                            mRootView.examNotExist(response.getMsg());
                        }else if (response.isSuccess()){
                            mRootView.getExamDetailSuccess(response.getData());
                        }else {
                            // Passes the server's own code so the view can tell failure kinds
                            // apart.
                            mRootView.requestFailed(response.getCode(),response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // -1 is used as the code here because an error from the stream carries no
                        // server reply.
                        mRootView.requestFailed(-1,ResponseErrorUtils.convertError(t));
                    }
                });
    }

    /**
     * 考试校验
     */
    public void examCheck(String examId,int examPort){
        // examId and examPort are passed to the model unchanged.
        mModel.examCheck(examId,examPort)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamCheckResultBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamCheckResultBean> response) {
                        // Same ordering as getExamDetail: 3220 wins over isSuccess, and the check
                        // result is handed on only for a successful reply.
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
                        mRootView.requestFailed(-1,ResponseErrorUtils.convertError(t));
                    }
                });
    }
}
