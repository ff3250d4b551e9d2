/*
 * MVP contract for exam leave. The Model applies for, cancels and lists leave requests, each sent
 * as a request body, and the View gets each outcome.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.VacationRecordsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 考试请假
 */
public interface VacationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void applySuccess();

        /**
         * Failure callbacks carry a silent flag alongside the message.
         */
        void applyFailed(String message, boolean silent);

        void cancelApplySuccess();

        void getRecordsSuccess(VacationRecordsBean bean);

        void requestFailed(String message, boolean silent);
    }

    interface Model extends IModel {
        /**
         * Apply and cancel return an untyped BaseResponse, so callers get no typed payload.
         */
        Observable<BaseResponse> applyVacation(RequestBody body);

        Observable<BaseResponse> cancelApplyVacation(RequestBody body);

        Observable<BaseResponse<VacationRecordsBean>> getRecords(RequestBody body);
    }
}
