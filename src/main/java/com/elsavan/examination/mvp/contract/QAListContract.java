/*
 * Couples a questionnaire list request with its view callbacks. Paging values travel in a Map of
 * Integer values, and both callbacks carry isLoadMore so a result can either be appended or
 * replace the list.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.QAListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface QAListContract {
    interface View extends IView {
        void getQaSuccess(List<QAListBean> data,boolean isLoadMore);
        void requestFailed(String message,boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<QAListBean>>> getQaList(Map<String,Integer> params);
    }
}
