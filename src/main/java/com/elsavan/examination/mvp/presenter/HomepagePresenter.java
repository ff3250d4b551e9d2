/*
 * Fetches data for the home screen: a single to-do count, the face-enrollment stage, exam tips and
 * the to-do counts for every module. Each method asks the model for an observable, applies
 * RxUtils.applySchedulers bound to the view, and subscribes with an ErrorHandleSubscriber carrying
 * the injected RxErrorHandler. Every failure, whether a response with isSuccess false or a thrown
 * error, ends in the one requestFailed callback with only a message. The callback alone therefore
 * does not show which request failed. The methods share no state besides the handler and can be
 * called in any order.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.HomepageContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamTipsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceStageBean;
import com.elsavan.examination.mvp.model.entity.responsebody.HomepageTodoBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * Description: 首页
 */
@ActivityScope
public class HomepagePresenter extends BasePresenter<HomepageContract.Model, HomepageContract.View> {
    /**
     * Shared by every subscriber below. super.onError hands each thrown error to it before
     * requestFailed is called.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public HomepagePresenter(HomepageContract.Model model, HomepageContract.View rootView
     , RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 待办数量
     */
    public void getTodoCount() {
        // The raw BaseResponse leaves the data untyped, so the count is read by a cast below.
        mModel.getToDoCount()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && response.isSuccess()) {
                            // The data must be a Double at runtime, or the cast throws
                            // ClassCastException. The int conversion truncates toward zero: 4.0
                            // becomes 4 and 2.9 becomes 2.
                            double size = (Double) response.getData();
                            mRootView.getToDoCountSuccess((int)size);
                        } else {
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // ResponseErrorUtils turns the throwable into the text handed to
                        // requestFailed, the same callback that server refusals use.
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    /**
     * 判断是否已经人脸录入
     */
    public void isFaceCollected() {
        mModel.isFaceCollected()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FaceStageBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FaceStageBean> response) {
                        if (response.isSuccess()) {
                            // The FaceStageBean is passed on as it is; this presenter does not
                            // read the stage it holds.
                            mRootView.isFaceCollected(response.getData());
                        } else {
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

    /**
     * 获取考试提示
     */
    public void checkTips() {
        mModel.checkTips()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamTipsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamTipsBean> response) {
                        if (response.isSuccess()) {
                            // The ExamTipsBean goes to the view unchanged on success; a refusal
                            // yields only the server message.
                            mRootView.checkTipsSuccess(response.getData());
                        } else {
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

    /**
     * 获取所有模块的待办数量
     */
    public void getAllTodoCount() {
        mModel.getAllTodoCount()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomepageTodoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomepageTodoBean> response) {
                        if (response != null && response.isSuccess()) {
                            // The counts for every module arrive as a typed HomepageTodoBean, so
                            // no cast is needed here, unlike in getTodoCount.
                            HomepageTodoBean size = response.getData();
                            mRootView.getAllTodoCountSuccess(size);
                        } else {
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
