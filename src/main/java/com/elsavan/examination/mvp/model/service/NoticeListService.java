/*
 * Fetches one page of announcements as an AnnouncementListBean.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.AnnouncementListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NoticeListService {
    /**
     * This is a POST with no body, and paging goes in the query string. A null Integer argument is
     * left out.
     */
    @POST("platform/info/infoNoticeList")
    Observable<BaseResponse<AnnouncementListBean>> getAnnounceList(@Query("pageNo") Integer pageNo,
                                                                   @Query("pageSize") Integer pageSize);
}
