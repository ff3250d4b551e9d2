/*
 * MVP contract for the exam detail screen. Detail is loaded first, and a separate request checks
 * whether the exam can be taken. The view has separate failure paths: examNotExist with a message,
 * requestFailed with an error code and message, and requestError with no details.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExamDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getExamDetailSuccess(ExamDetailBean examDetail);
        void examNotExist(String errorMsg);
        void examCheckResult(ExamCheckResultBean examCheckResultBean);
        void requestFailed(int errorCode, String errorMsg);
        void requestError();
    }

    /**
     * Both requests are keyed by the exam id, and the check also needs the numeric examPort.
     */
    interface Model extends IModel {
        //获取考试详情
        Observable<BaseResponse<ExamDetailBean>> getExamDetail(String examId);

        //考试验证
        Observable<BaseResponse<ExamCheckResultBean>> examCheck(String examId,int examPort);
    }
}
