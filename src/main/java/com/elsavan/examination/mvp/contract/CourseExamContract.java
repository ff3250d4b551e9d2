/*
 * MVP contract for the exam pre-check screen. Pre-check info is fetched by course, chapter and
 * exam id, and the exam result by a key-value map. Each request has its own success callback, and
 * both share requestFailed.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamPreInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 考试预检
 */
public interface CourseExamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getExamPreInfoSuccess(ExamPreInfo examPreInfo);

        void getExamResultSuccess(CourseExamResultBean examResultInfo);

        void requestFailed(String msg);
    }

    interface Model extends IModel {
        // 获取考试预检信息
        Observable<BaseResponse<ExamPreInfo>> getExamPreInfo(String courseId, String chapterId,String examId);
        // 获取考试结果数据
        Observable<BaseResponse<CourseExamResultBean>> getExamResult(Map<String,Object> map);
    }
}
