/*
 * MVP contract for the home page. It fetches to-do counts, exam message tips and whether a face
 * has been recorded, and each request has its own view callback. All failures go to requestFailed.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamTipsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceStageBean;
import com.elsavan.examination.mvp.model.entity.responsebody.HomepageTodoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 首页
 */
public interface HomepageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * getToDoCount returns an untyped BaseResponse, so the caller must take the int total out
         * of the raw payload.
         */
        void getToDoCountSuccess(int total);
        void getAllTodoCountSuccess(HomepageTodoBean todoCount);
        void checkTipsSuccess(ExamTipsBean examTipsBean);
        void isFaceCollected(FaceStageBean faceStageBean);
        void requestFailed(String msg);
    }

    interface Model extends IModel {
        /**
         * 获取代办课数量
         */
        Observable<BaseResponse> getToDoCount();

        /**
         * 获取代办课数量
         */
        Observable<BaseResponse<HomepageTodoBean>> getAllTodoCount();

        /**
         * 检查考试中是否有消息提示
         */
        Observable<BaseResponse<ExamTipsBean>> checkTips();

        /**
         *  是否已录入人脸
         */
        Observable<BaseResponse<FaceStageBean>> isFaceCollected();

    }
}
