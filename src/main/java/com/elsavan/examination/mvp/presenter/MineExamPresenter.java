/*
 * Loads paged lists of the user's current and past exams through the model and hands each page to
 * the view. Both loaders share the same callbacks, getExamSuccess and getExamFailed, and pass
 * isRefresh back unchanged. The view can then tell whether to replace its list or append a page.
 * Server rejections and thrown errors both end in getExamFailed, with the message taken from the
 * response or converted from the exception.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.MineExamContract;
import com.elsavan.examination.mvp.model.entity.responsebody.MineExamBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MineExamPresenter extends BasePresenter<MineExamContract.Model, MineExamContract.View> {
    /**
     * Handed to each subscriber, so errors go through this handler before the view's failure
     * callback.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public MineExamPresenter(MineExamContract.Model model, MineExamContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取当前考试列表
     *
     * @param pageNo
     * @param pageSize
     */
    public void getCurExam(int queryType, int pageNo, int pageSize, boolean isRefresh) {

        // queryType, pageNo and pageSize reach the model as given, with no range check here.
        mModel.getCurExam(queryType, pageNo, pageSize).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MineExamBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MineExamBean>> data) {
                        // A successful response passes the list as received, with no null or empty
                        // check here. A rejected one passes the server message.
                        if (data.isSuccess()) {
                            mRootView.getExamSuccess(data.getData(), isRefresh);
                        } else {
                            mRootView.getExamFailed(data.getMsg(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Thrown errors use the same failure callback as rejections, with the text
                        // made by ResponseErrorUtils, so the view cannot tell the two apart.
                        mRootView.getExamFailed(ResponseErrorUtils.convertError(t), isRefresh);
                    }
                });
    }


    /**
     * Past exams add a status filter and a time range, and all of them are passed to the model
     * unchanged.
     */
    public void getPastExam(int queryType, int pageNo, int pageSize, int[] examStatus, String startDate, String endDate, boolean isRefresh) {

        // The callbacks match those of getCurExam, so one view method handles pages from either
        // list. The view cannot tell which query produced a page unless it tracks that itself.
        mModel.getPastExam(queryType, pageNo, pageSize, examStatus, startDate, endDate).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MineExamBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MineExamBean>> data) {
                        if (data.isSuccess()) {
                            mRootView.getExamSuccess(data.getData(), isRefresh);
                        } else {
                            mRootView.getExamFailed(data.getMsg(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getExamFailed(ResponseErrorUtils.convertError(t), isRefresh);
                    }
                });
    }
}
