/*
 * Loads one page of announcements and gives the view either the data or a failure message. The
 * isRefresh flag is carried through to both kinds of result. As in the other presenters, the call
 * uses RxUtils.applySchedulers with the view and an ErrorHandleSubscriber built on the injected
 * RxErrorHandler. A response that arrives but reports failure is handled apart from a transport
 * error, and both go to the same requestFailed callback.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.NoticeListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.AnnouncementListBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NoticeListPresenter extends BasePresenter<NoticeListContract.Model, NoticeListContract.View> {
    /**
     * The injected handler behind the subscriber below; the onError override calls super.onError
     * before it notifies the view.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public NoticeListPresenter(NoticeListContract.Model model, NoticeListContract.View
            rootView,RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * pageNo and pageSize go straight to the model unchanged, and isRefresh is never sent; it only
     * comes back to the view with the result.
     */
    public void getNoticeList(Integer pageNo,Integer pageSize,boolean isRefresh) {
        mModel.getAnnounceList(pageNo,pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AnnouncementListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AnnouncementListBean> announcementListBeanBaseResponse) {
                        // A response that reports failure shows the server's message; the data is
                        // not passed to the view in that case.
                        if (announcementListBeanBaseResponse.isSuccess()){
                            mRootView.getAnnounceListSuccess(announcementListBeanBaseResponse.getData(),isRefresh);
                        }else {
                            mRootView.requestFailed(announcementListBeanBaseResponse.getMsg(),isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport and parsing errors are turned into text by ResponseErrorUtils
                        // and reported with the same isRefresh the request was made with.
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t),isRefresh);
                    }
                });
    }
}
