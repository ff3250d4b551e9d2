/*
 * Fetches pre-exam information and the exam result for a view, each as a single model call. The
 * outcome reaches the view through a success callback or requestFailed. Both methods compose with
 * RxUtils.applySchedulers tied to the view and subscribe with an ErrorHandleSubscriber on the
 * injected RxErrorHandler. Neither builds a parameter map of its own.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.CourseExamContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamPreInfo;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CourseExamPresenter extends BasePresenter<CourseExamContract.Model, CourseExamContract.View> {

    /**
     * Shared by both request subscribers so their errors go through one handler.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public CourseExamPresenter(CourseExamContract.Model model, CourseExamContract.View rootView
            ,RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler=rxErrorHandler;
    }

    /**
     * The three identifiers go to the model as separate arguments; how they become a request is
     * decided there.
     */
    public void getExamPreInfo(String courseId,String chapterId,String examId){
        mModel.getExamPreInfo(courseId,chapterId,examId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamPreInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamPreInfo> response) {
                        if (response.isSuccess()){
                            mRootView.getExamPreInfoSuccess(response.getData());
                        }else {
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the throwable first, then it is converted to
                        // text for requestFailed, the same callback used when isSuccess() is
                        // false.
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    /**
     * The caller's map is forwarded untouched, so the caller decides which keys the result request
     * carries.
     */
    public void getExamResult(Map<String, Object> params){
        mModel.getExamResult(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CourseExamResultBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CourseExamResultBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getExamResultSuccess(response.getData());
                        } else {
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

}
