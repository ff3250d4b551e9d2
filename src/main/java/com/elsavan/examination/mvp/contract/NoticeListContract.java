/*
 * Pairs a paged announcement request with its view callbacks. The model returns an Observable for
 * one page, and the view hears of success or failure together with whether that page was a
 * load-more.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.AnnouncementListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NoticeListContract {
    interface View extends IView {
        void getAnnounceListSuccess(AnnouncementListBean data,boolean isLoadMore);
        void requestFailed(String message,boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AnnouncementListBean>> getAnnounceList(Integer pageNum, Integer pageSize);

    }
}
