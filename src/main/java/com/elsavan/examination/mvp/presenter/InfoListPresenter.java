/*
 * Loads one page of the information list. getInfoList passes the page number and size straight to
 * the model and applies the shared schedulers bound to the view. It then reports either the
 * InfoListBean or an error message, together with the caller's isRefresh flag.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.InfoListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.InfoListBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * Description: 信息列表
 */
@ActivityScope
public class InfoListPresenter extends BasePresenter<InfoListContract.Model, InfoListContract.View> {
    /**
     * Given to the subscriber in getInfoList, where super.onError passes each thrown error to it
     * first.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public InfoListPresenter(InfoListContract.Model model, InfoListContract.View rootView
      , RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取信息列表
     */
    public void getInfoList(Integer pageNum, Integer pageSize, boolean isRefresh) {
        // isRefresh is not sent to the model. The subscriber captures it and hands it unchanged to
        // whichever callback fires, so the view gets it back with the result of the same request.
        mModel.getInfoList(pageNum, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InfoListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InfoListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getInfoListSuccess(response.getData(), isRefresh);
                        } else {
                            mRootView.requestFailed(response.getMsg(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error and a server refusal both reach requestFailed; only the
                        // message source differs, coming from ResponseErrorUtils here and from
                        // response.getMsg above.
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t), isRefresh);
                    }
                });
    }
}
