/*
 * Fetches one page of announcements by passing the page number and size to NoticeListService and
 * returning its Observable unchanged.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.NoticeListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.AnnouncementListBean;
import com.elsavan.examination.mvp.model.service.NoticeListService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 功能描述：公告列表
 */
public class NoticeListModel extends BaseModel implements NoticeListContract.Model {

    public NoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * pageNo and pageSize are boxed Integers and may be null; no check or default is applied
     * before they reach the service.
     */
    @Override
    public Observable<BaseResponse<AnnouncementListBean>> getAnnounceList(Integer pageNo,
                                                                          Integer pageSize) {
        return mRepositoryManager.obtainRetrofitService(NoticeListService.class)
                .getAnnounceList(pageNo, pageSize);
    }
}
