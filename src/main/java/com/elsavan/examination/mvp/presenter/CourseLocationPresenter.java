/*
 * Loads the location list for one exam question: getLocationList packs the three ids into a map,
 * asks the model for a response stream, and reports the outcome to the view. A server reply marked
 * unsuccessful and a stream error both end in getLocationListFailed with a message, so the view
 * has a single failure callback, while a successful reply hands over its data list.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.CourseLocationContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseLocationBean;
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
 * 课程位置
 */
@ActivityScope
public class CourseLocationPresenter extends BasePresenter<CourseLocationContract.Model, CourseLocationContract.View> {
    /**
     * Set once by the constructor and given to every subscriber this presenter creates, so a
     * stream error passes through it before the view hears of it.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public CourseLocationPresenter(CourseLocationContract.Model model, CourseLocationContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取位置列表
     */
    public void getLocationList(String examId,String paperId,int questionId) {
        // questionId is autoboxed to an Integer; HashMap accepts null values, so a null examId or
        // paperId reaches the model as a null entry rather than being rejected here.
        Map<String,Object> map = new HashMap<>();
        map.put("examId",examId);
        map.put("paperId",paperId);
        map.put("questionId",questionId);
        mModel.getLocationList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CourseLocationBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CourseLocationBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getLocationListSuccess(response.getData());
                        } else {
                            mRootView.getLocationListFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs the handler's own error handling before the view callback; the view
                        // only receives the converted message and no code.
                        super.onError(t);
                        mRootView.getLocationListFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }
}
