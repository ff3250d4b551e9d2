/*
 * Loads two things for a study-records screen: a paged list of records filtered by type, and the
 * user's points. Both go the same way: a model observable, RxUtils.applySchedulers with the view,
 * then an ErrorHandleSubscriber that checks isSuccess(). They report failure differently. Record
 * failures go to requestFailed with isRefresh, while points failures go only to getPointsFailed
 * with the message.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.StudyRecordsContract;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyRecordsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;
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

@ActivityScope
public class StudyRecordsPresenter extends BasePresenter<StudyRecordsContract.Model, StudyRecordsContract.View> {

    /**
     * Shared by both requests' subscribers, which report thrown errors to it.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public StudyRecordsPresenter(StudyRecordsContract.Model model, StudyRecordsContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    public void getStudyRecords(Integer pageNo, Integer pageSize, Integer type, boolean isRefresh) {
        // pageNo, pageSize and type are put as given, nulls included, and the map goes to the
        // model as is, not as a request body.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("type", type);
        mModel.getStudyRecords(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudyRecordsBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudyRecordsBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // The isRefresh value captured from the call is passed back unchanged
                            // on success and on both failure paths.
                            mRootView.getStudyRecordsSuccess(listBaseResponse.getData(), isRefresh);
                        } else {
                            mRootView.requestFailed(listBaseResponse.getMsg(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler sees the error first through super.onError; after
                        // that, the view gets the converted message.
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t), isRefresh);
                    }
                });
    }

    /**
     * Takes no arguments, paging or refresh flag; the view receives either the points data or a
     * failure text, never through requestFailed.
     */
    public void getUserPoints() {
        mModel.getUserPoints()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserPointsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserPointsBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.getUserPointsSuccess(listBaseResponse.getData());
                        } else {
                            mRootView.getPointsFailed(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getPointsFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }


}
