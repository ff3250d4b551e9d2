/*
 * Fetches one page of error records from the model and reports it to the view. getErrorRecords
 * passes page and pageSize straight through with no range check, so zero or negative values reach
 * the model as given. The isRefresh flag is not sent to the model; the subscriber captures it and
 * echoes it into the success callback and both failure callbacks, so the view can match each
 * answer to the load it started.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.ErrorRecordsContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ErrorRecordsBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 错题记录
 */
@ActivityScope
public class ErrorRecordsPresenter extends BasePresenter<ErrorRecordsContract.Model, ErrorRecordsContract.View> {
    /**
     * Shared by every subscriber created here; assigned once in the constructor.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public ErrorRecordsPresenter(ErrorRecordsContract.Model model, ErrorRecordsContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    public void getErrorRecords(final boolean isRefresh,int page,int pageSize){
        mModel.getErrorRecords(page,pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ErrorRecordsBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ErrorRecordsBean>> response) {
                        if (response.isSuccess()){
                            mRootView.getErrorRecordsSuccess(response.getData(),isRefresh);
                        }else {
                            mRootView.requestFailed(response.getMsg(),isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler sees the error first, then the view gets a converted message
                        // together with the same isRefresh value.
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t),isRefresh);
                    }
                });
    }
}
