/*
 * Requests course and study data from the model and hands the results to a view, one server call
 * per public method: training course detail, course-centre detail, study task detail, progress
 * value, progress tips and wrong-question badge counts. Each method puts its arguments into a map,
 * passes it to the injected model, composes the result with RxUtils.applySchedulers tied to the
 * view, and subscribes with an ErrorHandleSubscriber built on the shared RxErrorHandler. When
 * isSuccess() is true, the response data goes to a matching success callback on the view. A false
 * flag or a thrown error ends in a failure callback that carries a message. The methods share no
 * state besides the error handler, so they can be called in any order.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.ClassDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseCentreDetail;
import com.elsavan.examination.mvp.model.entity.responsebody.ProgressBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyTaskDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.TrainCourseDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WrongPositionBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class ClassDetailPresenter extends BasePresenter<ClassDetailContract.Model, ClassDetailContract.View> {
    /**
     * Given to every subscriber this presenter creates, so all six requests report errors through
     * the same handler.
     */
    RxErrorHandler rxErrorHandler;

    /**
     * Called by ClassDetailPresenter_Factory.newInstance. The model and view passed to the
     * BasePresenter constructor here become the mModel and mRootView that every request method
     * below reads.
     */
    @Inject
    public ClassDetailPresenter(ClassDetailContract.Model model, ClassDetailContract.View rootView
            ,RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler=rxErrorHandler;
    }

    /**
     * Sends fid and courseId. On success the view gets the TrainCourseDetailBean; otherwise
     * requestFailed gets the server message or the converted error text.
     */
    public void getTrainCourseDetail(String fid, String courseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fid", fid);
        params.put("courseId", courseId);
        // The map is wrapped by CommonUtils.generateRequestBody before it reaches the model.
        // getProgress, getProgressTips and getWrongPosition instead pass their raw maps.
        mModel.getTrainCourseDetail(CommonUtils.generateRequestBody(params, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TrainCourseDetailBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<TrainCourseDetailBean> response) {
                        // A response can arrive normally yet still report failure, so isSuccess()
                        // decides between the data callback and requestFailed with the server's
                        // message.
                        if (response.isSuccess()) {
                            mRootView.getTrainCourseDetailSuccess(response.getData());
                        } else {
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base ErrorHandleSubscriber handles the throwable first.
                        // ResponseErrorUtils then turns it into text, so transport failures and
                        // server-reported failures both reach the same requestFailed callback.
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    /**
     * Same flow as getTrainCourseDetail with a single courseCenterUuid parameter; the
     * CourseCentreDetail goes to getCourseCentreDetailSuccess.
     */
    public void getCourseCentreDetail(String courseCenterUuid){
        Map<String, Object> params = new HashMap<>();
        params.put("courseCenterUuid", courseCenterUuid);
        mModel.getCourseCentreDetail(CommonUtils.generateRequestBody(params, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CourseCentreDetail>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<CourseCentreDetail> response) {
                        if (response.isSuccess()) {
                            mRootView.getCourseCentreDetailSuccess(response.getData());
                        } else {
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }
    /**
     * 获取 学习任务详情
     * @param courseId
     * @param studyId
     * @param studyMethod
     */
    public void getCourseTaskDetail(String courseId,String studyId,int studyMethod){
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("studyId", studyId);
        // studyMethod is a primitive int, boxed to Integer when stored in the Object-valued map.
        params.put("studyMethod", studyMethod);
        // Calls the model's getStudyTaskDetail and reports success through
        // getStudyTaskDetailSuccess, although this presenter method is named getCourseTaskDetail.
        mModel.getStudyTaskDetail(CommonUtils.generateRequestBody(params, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StudyTaskDetailBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StudyTaskDetailBean> response) {
                        if (response.isSuccess()){
                            mRootView.getStudyTaskDetailSuccess(response.getData());
                        }else {
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(e));
                    }
                });
    }

    /**
     * Fetches an Integer progress value for one courseware within a course. Both failure paths go
     * to getProgressFailed rather than requestFailed, so the view hears about progress failures
     * through their own callback.
     */
    public void getProgress(String fid, String courseId, String coursewareId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fid", fid);
        params.put("courseId", courseId);
        params.put("coursewareId", coursewareId);//资源ID
        Timber.e("getProgress params:" + params.toString());
        // The map goes to the model as is, without generateRequestBody.
        mModel.getProgress(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> integerBaseResponse) {
                        if (integerBaseResponse.isSuccess()) {
                            mRootView.getProgressSuccess(integerBaseResponse.getData());
                        } else {
                            mRootView.getProgressFailed(integerBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getProgressFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    /**
     * Takes the same three identifiers as getProgress but returns a ProgressBean; both failure
     * paths are routed to getProgressTipsFailed.
     */
    public void getProgressTips(String fid, String courseId, String coursewareId) {
        Map<String, Object> params = new HashMap<>();
        // The fid argument is sent under the key uuid, whereas getProgress sends the same argument
        // under fid.
        params.put("uuid", fid);
        params.put("courseId", courseId);
        params.put("coursewareId", coursewareId);//资源ID
        Timber.e("getProgressTips params:" + params.toString());
        mModel.getProgressTips(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProgressBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProgressBean> response) {
                        if (response.isSuccess()){
                            mRootView.getProgressTipsSuccess(response.getData());
                        }else {
                            mRootView.getProgressTipsFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getProgressTipsFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    /**
     * 获取关于某一课题的错题的卡片角标数量
     * @param courseCenterId
     * @param coursewareId
     */
    public void getWrongPosition(String courseCenterId,String coursewareId ) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseCenterId", courseCenterId); // 对于任务，传courseId
        params.put("coursewareId", coursewareId);//卡片ID
        // A raw map goes to the model here, as in the two progress calls.
        mModel.getWrongPosition(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WrongPositionBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<WrongPositionBean>> response) {
                        if (response.isSuccess()) {
                            // coursewareId is handed back with the list so the view can tie the
                            // badge counts to the card that was queried. The anonymous subscriber
                            // can capture the parameter because it is never reassigned.
                            mRootView.getWrongPositionSuccess(response.getData(),coursewareId);
                        } else {
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Both a false isSuccess() and a thrown error fall back to the generic
                        // requestFailed; there is no badge-specific failure callback.
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }
}
