/*
 * Loads paged lists for a study list view: course tasks, study maps and public classes. Each
 * method puts its filter and paging values into a map, sends it through the injected model with
 * RxUtils.applySchedulers tied to the view, and subscribes with an ErrorHandleSubscriber on the
 * shared RxErrorHandler. The caller's isRefresh flag is captured by the subscriber and handed back
 * unchanged with both the data and any failure. Every failure reaches requestFailed(message,
 * isRefresh), whether it comes from a false isSuccess() or a thrown error. The task and map lists
 * also get a list-specific failed callback.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.CommonStudyListContract;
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
public class CommonStudyListPresenter extends BasePresenter<CommonStudyListContract.Model, CommonStudyListContract.View> {
    /**
     * The one error handler given to every subscriber in this presenter.
     */
    RxErrorHandler rxErrorHandler;
    @Inject
    public CommonStudyListPresenter(CommonStudyListContract.Model model, CommonStudyListContract.View rootView
            ,RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler=rxErrorHandler;
    }
    /**
     * 获取任务列表（集合）
     * @param pageNo 页数
     * @param pageSize 每页条数
     * @param studyStatus 0 未完成，1 已完成，-1 全部
     * @param courseTaskName 名称搜索
     * @param isRefresh 是否刷新标志
     */
    public void getCourseList(Integer pageNo,Integer pageSize,Integer studyStatus,String courseTaskName,boolean isRefresh){
        Map<String, Object> params = new HashMap<>();
        params.put("studyStatus", studyStatus); //0 未完成，1 已完成，-1 全部
        params.put("courseTaskName", courseTaskName);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Course tasks go through CommonUtils.generateRequestBody, while getMapList and
        // getPublicClassList pass their maps straight to the model.
        mModel.getCourseList(CommonUtils.generateRequestBody(params, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CourseTaskBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CourseTaskBean> response) {
                        if (response.isSuccess()){
                            mRootView.getCourseListSuccess(response.getData(),isRefresh);
                        }else {
                            // On a server-reported failure the view is told twice with the same
                            // message: first through requestFailed with isRefresh, then through
                            // getCourseListFailed.
                            mRootView.requestFailed(response.getMsg(),isRefresh);
                            mRootView.getCourseListFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base subscriber handles the error before the view is notified.
                        // convertError is called separately for each of the two view callbacks.
                        mRootView.requestFailed(ResponseErrorUtils.convertError(e),isRefresh);
                        mRootView.getCourseListFailed(ResponseErrorUtils.convertError(e));
                    }
                });
    }

    /**
     * 获取学习地图列表
     * @param studyStatus 0 未完成，1 已完成，-1 全部
     */
    public void getMapList(Integer pageNo, Integer pageSize, Integer studyStatus,String keyWord, boolean isRefresh){
        // Sends studyStatus, paging values and keyWord. The list from getData() goes to
        // getMapListSuccess unchanged, along with isRefresh.
        Map<String, Object> params = new HashMap<>();
        params.put("studyStatus", studyStatus); //0 未完成，1 已完成，-1 全部
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyWord", keyWord);
        mModel.getMapList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudyMapBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudyMapBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()){
                            mRootView.getMapListSuccess(listBaseResponse.getData(),isRefresh);
                        }else {
                            mRootView.requestFailed(listBaseResponse.getMsg(),isRefresh);
                            mRootView.getMapListFailed(listBaseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t),isRefresh);
                        mRootView.getMapListFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    /**
     * 获取公开课列表
     * @param pageNo
     * @param pageSize
     * @param filterType 1 在学（点击列表进入考试），2 历史（点击列表进入考试成绩），3 热门，4 集团内 5最新 6 字典
     * @param orgId -1 查询全部，0 查询本企业（这两种情况不传 orgId）
     * @param isRefresh
     */
    public void getPublicClassList(Integer pageNo,Integer pageSize,Integer filterType,Integer orgId,boolean isRefresh){
        // Every value here is an Integer, so the map is typed Map<String, Integer> rather than
        // Map<String, Object> as in the other two methods.
        Map<String, Integer> params = new HashMap<>();
        params.put("filterType", filterType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // orgId is unboxed for these comparisons, so it must not be null. -1 and 0 leave the key
        // out entirely. For example, orgId 5 sends filterType, pageNo, pageSize and orgId 5, while
        // orgId 0 or -1 sends only the first three.
        if (orgId!=-1&&orgId!=0){
            params.put("orgId", orgId);
        }
        mModel.getPublicClassList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PublicClassBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PublicClassBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()){
                            // Success goes to getPublicClassList on the view, a callback without a
                            // Success suffix. Failures of this request reach only the generic
                            // requestFailed.
                            mRootView.getPublicClassList(listBaseResponse.getData(),isRefresh);
                        }else {
                            mRootView.requestFailed(listBaseResponse.getMsg(),isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t),isRefresh);
                    }
                });
    }

}
