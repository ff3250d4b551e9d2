/*
 * MVP contract for the course and task detail screen. Each Model request returns an RxJava
 * Observable of BaseResponse, and the presenter passes the payload to the View callback of the
 * same name. The three detail requests take a RequestBody, while the play-position, progress and
 * tips requests take a key-value Map. Failures go to requestFailed, except for progress and tips,
 * which have their own failure callbacks.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseCentreDetail;
import com.elsavan.examination.mvp.model.entity.responsebody.ProgressBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyTaskDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.TrainCourseDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WrongPositionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ClassDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getStudyTaskDetailSuccess(StudyTaskDetailBean studyTaskDetailBean); // 获取任务详情(学习地图中)

        void getTrainCourseDetailSuccess(TrainCourseDetailBean trainCourseDetailBean); // 获取详情培训课程及考试

        void getCourseCentreDetailSuccess(CourseCentreDetail courseCentreDetail); // 获取详情课程中心(必学和选学)

        /**
         * endPosition is not part of getWrongPosition's response, so the caller passes it in
         * together with the list.
         */
        void getWrongPositionSuccess(List<WrongPositionBean> wrongPositionBeanList, String endPosition); // 返回最后播放位置

        /**
         * Receives the Integer payload returned by Model.getProgress.
         */
        void getProgressSuccess(Integer progressBean); // 新增阅读记录

        void getProgressFailed(String msg); // 请求失败

        void getProgressTipsFailed(String msg); // 请求失败

        void getProgressTipsSuccess(ProgressBean progressBean); // 准备学习

        void requestFailed(String msg); // 请求失败
    }

    interface Model extends IModel {
        Observable<BaseResponse<StudyTaskDetailBean>> getStudyTaskDetail(RequestBody requestBody); // 获取任务详情
        Observable<BaseResponse<TrainCourseDetailBean>> getTrainCourseDetail(RequestBody requestBody); // 获取详情
        Observable<BaseResponse<CourseCentreDetail>> getCourseCentreDetail(RequestBody requestBody); // 获取详情(必学和选学)
        Observable<BaseResponse<List<WrongPositionBean>>> getWrongPosition(Map<String, Object> map); // 获取详情
        Observable<BaseResponse<Integer>> getProgress(Map<String, Object> map); // 上传播放进度
        Observable<BaseResponse<ProgressBean>> getProgressTips(Map<String, Object> map); // 准备学习/准备考试

    }
}
