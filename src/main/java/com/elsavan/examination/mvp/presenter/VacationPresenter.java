/*
 * Sends exam-related requests through the injected model and reports the outcomes to the view.
 * There are three requests: apply with a reason, cancel, and fetch records by exam and task id.
 * Each builds a String map, converts it with CommonUtils.generateRequestBody(map, ""), composes
 * RxUtils.applySchedulers(mRootView) and subscribes with an ErrorHandleSubscriber on the shared
 * RxErrorHandler. The view's failure callbacks take a boolean second argument. It is false when
 * the server answered with a non-success response and true when the request itself threw.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.VacationContract;
import com.elsavan.examination.mvp.model.entity.responsebody.VacationRecordsBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VacationPresenter extends BasePresenter<VacationContract.Model, VacationContract.View> {

    /**
     * Set once by the constructor and passed to each subscriber, so every request here reports
     * errors through the same handler.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public VacationPresenter(VacationContract.Model model, VacationContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.rxErrorHandler = errorHandler;
    }

    /**
     * The body carries the keys "examId" and "reason". Its failures go to applyFailed, while the
     * other two requests report failures through requestFailed.
     */
    public void applyVacation(String examId, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("examId", examId);
        map.put("reason", reason);

        mModel.applyVacation(CommonUtils.generateRequestBody(map, "")).compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                @Override
                public void onNext(BaseResponse response) {
                    if(response.isSuccess()){
                        mRootView.applySuccess();
                    }else{
                        mRootView.applyFailed(response.getMsg(),false);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // The superclass call lets the shared RxErrorHandler process the error first.
                    // The view then gets the converted message with the flag true, which marks a
                    // thrown error rather than a server rejection.
                    mRootView.applyFailed(ResponseErrorUtils.convertError(t), true);
                }
            });
    }

    /**
     * Only "examId" is sent. Success calls cancelApplySuccess, and a rejected response passes the
     * server message with the flag false.
     */
    public void cancelApply(String examId) {
        Map<String, String> map = new HashMap<>();
        map.put("examId", examId);

        mModel.cancelApplyVacation(CommonUtils.generateRequestBody(map, "")).compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                @Override
                public void onNext(BaseResponse response) {
                    if(response.isSuccess()){
                        mRootView.cancelApplySuccess();
                    }else{
                        mRootView.requestFailed(response.getMsg(),false);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t), true);
                }
            });
    }

    /**
     * The taskId argument is sent under the key "examTaskId", not "taskId". On success the
     * VacationRecordsBean from the response goes to getRecordsSuccess unchanged.
     */
    public void getRecords(String examId, String taskId) {
        Map<String, String> map = new HashMap<>();
        map.put("examId", examId);
        map.put("examTaskId", taskId);

        mModel.getRecords(CommonUtils.generateRequestBody(map, "")).compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<VacationRecordsBean>>(rxErrorHandler) {

                @Override
                public void onNext(BaseResponse<VacationRecordsBean> response) {
                    if(response.isSuccess()){
                        mRootView.getRecordsSuccess(response.getData());
                    }else{
                        mRootView.requestFailed(response.getMsg(),false);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t), true);
                }
            });
    }
}
