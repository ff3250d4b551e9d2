/*
 * MVP contract for the exam result screen. It loads the submitted result by exam id and can run
 * the same exam check as the detail screen. Failures arrive as examNotExist or as requestFailed
 * with an error code.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExamResultContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getExamResultSuccess(ExamResultBean examResultInfo);
        void examNotExist(String errorMsg);
        void examCheckResult(ExamCheckResultBean examCheckResultBean);
        void requestFailed(int errorCode, String errorMsg);
    }

    /**
     * The check has the same shape as in ExamDetailContract: an exam id plus a numeric examPort.
     */
    interface Model extends IModel {
        // 获取考试提交的结果
        Observable<BaseResponse<ExamResultBean>> getExamResult(String examId);
        //考试验证
        Observable<BaseResponse<ExamCheckResultBean>> examCheck(String examId,int examPort);
    }
}
