/*
 * Groups two independent requests for one view: a paged study-record list and the user's points.
 * Each has its own failure callback, so a points error is reported without the isLoadMore flag and
 * is kept apart from list paging.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyRecordsBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface StudyRecordsContract {
    interface View extends IView{
        void getStudyRecordsSuccess(List<StudyRecordsBean> data, boolean isLoadMore);
        void getUserPointsSuccess(UserPointsBean data);
        void getPointsFailed(String message);
        void requestFailed(String message,boolean isLoadMore);
    }

    interface Model extends IModel{
        Observable<BaseResponse<List<StudyRecordsBean>>> getStudyRecords(Map<String, Object> params);
        Observable<BaseResponse<UserPointsBean>> getUserPoints();
    }

}
