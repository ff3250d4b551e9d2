/*
 * Presenter for a paged list of live classes. It asks the model for one page and hands the result,
 * or a failure message, to the view. The request runs as an Rx stream whose threading is set by
 * RxUtils.applySchedulers. Errors go through an ErrorHandleSubscriber built on the injected
 * RxErrorHandler.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.LiveClassContract;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>描述：直播课堂长列表</p>
 */
@ActivityScope
public class LiveClassListPresenter extends BasePresenter<LiveClassContract.Model, LiveClassContract.View> {

    /**
     * Handed to each ErrorHandleSubscriber so stream errors also reach the shared error handling.
     */
    RxErrorHandler rxErrorHandler;

    /**
     * 构造方法
     *
     * @param model        model
     * @param rootView     View
     * @param errorHandler 错误处理
     */
    @Inject
    public LiveClassListPresenter(LiveClassContract.Model model, LiveClassContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.rxErrorHandler = errorHandler;
    }

    /**
     * <p>描述：获取课表数据</p>
     */
    public void getLiveClassList(Integer pageNo, Integer pageSize, final boolean isRefresh, final int pageType) {
        // pageType goes to the server and comes back to the view together with isRefresh, so the
        // view can tell which kind of load a result belongs to.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("pageType", pageType);
        mModel.getLiveClassList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveItemBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveItemBean>> response) {
                        // A response that arrives but is not marked successful still counts as a
                        // failure and is reported with the server's message.
                        if (response.isSuccess()) {
                            mRootView.getLiveClassSuccess(response.getData(), isRefresh, pageType);
                        } else {
                            mRootView.getLiveClassFailed(response.getMsg(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared handler sees the error, then the
                        // view gets a readable message from ResponseErrorUtils.
                        super.onError(t);
                        mRootView.getLiveClassFailed(ResponseErrorUtils.convertError(t), isRefresh);
                    }
                });
    }

}
