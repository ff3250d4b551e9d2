/*
 * Backs a search screen with three paged queries: course tasks, study-map entries and public
 * classes. Each method packs its arguments into a HashMap, asks the model for an observable,
 * composes it with RxUtils.applySchedulers for the view and subscribes an ErrorHandleSubscriber.
 * The isRefresh flag is captured by the subscriber and handed back with every callback. A failed
 * response or thrown error reaches the view twice: first through the generic requestFailed and
 * then through the query's own failure callback, both with the same message. Thrown errors also go
 * to the shared RxErrorHandler before the view hears of them.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.StudySearchContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.utils.CommonUtils;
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
public class SearchPresenter extends BasePresenter<StudySearchContract.Model, StudySearchContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber this presenter creates, so all three queries report
     * thrown errors to the same handler.
     */
    RxErrorHandler rxErrorHandler;


    @Inject
    public SearchPresenter(StudySearchContract.Model model, StudySearchContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取课表
     */
    public void getCourseList(Integer pageNo, Integer pageSize, Integer studyStatus, String courseTaskName, boolean isRefresh) {
        // Keys are the request field names; HashMap accepts null values, so a null courseTaskName
        // or studyStatus stays in the map as a null entry. Unlike the other two queries, this map
        // is wrapped by CommonUtils.generateRequestBody before it reaches the model.
        Map<String, Object> params = new HashMap<>();
        params.put("studyStatus", studyStatus);
        params.put("courseTaskName", courseTaskName);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        mModel.getCourseList(CommonUtils.generateRequestBody(params, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CourseTaskBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CourseTaskBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.getCourseListSuccess(listBaseResponse.getData(), isRefresh);
                        } else {
                            // Both failure callbacks run, in this order, with the same message and
                            // flag.
                            mRootView.requestFailed(listBaseResponse.getMsg(), isRefresh);
                            mRootView.getCourseListFailed(listBaseResponse.getMsg(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports to the RxErrorHandler before either view callback
                        // runs; the converted message is then sent to both callbacks.
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t), isRefresh);
                        mRootView.getCourseListFailed(ResponseErrorUtils.convertError(t), isRefresh);
                    }
                });
    }

    /**
     * 点地图
     */
    public void getMapList(Integer pageNo, Integer pageSize, Integer status, String courseTaskName, boolean isRefresh) {
        // Takes the same inputs as getCourseList but uses different keys: status goes out as
        // studyStatus and courseTaskName as keyWord. The map reaches the model directly, not as a
        // request body.
        Map<String, Object> params = new HashMap<>();
        params.put("studyStatus", status);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyWord", courseTaskName);
        mModel.getMapList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudyMapBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudyMapBean>> listBaseResponse) {

                        if (listBaseResponse.isSuccess()) {
                            // The list and the captured isRefresh go to the view as received.
                            mRootView.getMapListSuccess(listBaseResponse.getData(), isRefresh);
                        } else {
                            mRootView.requestFailed(listBaseResponse.getMsg(), isRefresh);
                            mRootView.getMapListFailed(listBaseResponse.getMsg(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t), isRefresh);
                        mRootView.getMapListFailed(ResponseErrorUtils.convertError(t), isRefresh);
                    }
                });
    }

    /**
     * courseName, paging and filterType are sent on every call; orgId is added only when it holds
     * a usable value.
     */
    public void getPublicSearchResult(Integer pageNo, Integer pageSize, String courseName, int orgId,
                                      int filterType, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseName", courseName);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Example: orgId -1 or 0 leaves the orgId key out of the map, while orgId 12 adds
        // orgId=12.
        if (orgId != -1 && orgId != 0) {
            params.put("orgId", orgId);
        }
        params.put("filterType", filterType);
        mModel.getPublicSearchResult(params).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PublicClassBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PublicClassBean>> publicClassBeanBaseResponse) {
                        if (publicClassBeanBaseResponse.isSuccess()) {
                            mRootView.getPublicClassList(publicClassBeanBaseResponse.getData(), isRefresh);
                        } else {
                            // The failure handling repeats the pattern above, pairing
                            // requestFailed with getPublicClassListFailed.
                            mRootView.requestFailed(publicClassBeanBaseResponse.getMsg(), isRefresh);
                            mRootView.getPublicClassListFailed(publicClassBeanBaseResponse.getMsg(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t), isRefresh);
                        mRootView.getPublicClassListFailed(ResponseErrorUtils.convertError(t), isRefresh);
                    }
                });
    }

}
