/*
 * MVP contract for the exam lists: current exams by type and page, and past exams, which also
 * filter by status codes and a date range. Both results and failures carry bIsRefresh back to the
 * view.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.MineExamBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 *
 * 我的考试
 */
public interface MineExamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getExamSuccess(List<MineExamBean> examList, boolean bIsRefresh);
        void getExamFailed(String msg,boolean bIsRefresh);
    }

    interface Model extends IModel {
        // 获取考试列表(bFinish,0：我的考试，1：历史考试)
        Observable<BaseResponse<List<MineExamBean>>> getCurExam(int nType,int pageNum, int pageSize);
        // 获取考试列表(bFinish,0：我的考试，1：历史考试)
        Observable<BaseResponse<List<MineExamBean>>> getPastExam(int nType,int pageNum,int pageSize,int[] examStatus,String beginDate,String endDate);
    }
}
