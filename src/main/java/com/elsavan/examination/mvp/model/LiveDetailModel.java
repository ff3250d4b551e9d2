/*
 * Serves as the live-room data source for a presenter. Each method fetches the LiveDetailService
 * Retrofit proxy from the inherited repository manager and returns its Observable unchanged, with
 * no caching, mapping or error handling added. The class keeps no fields of its own, so its calls
 * need no fixed order and share only the repository manager passed to the constructor. Scheduling
 * and subscription are left to the caller.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.LiveDetailContract;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomDetailBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomInfoLocalBean;
import com.elsavan.examination.mvp.ui.activity.live.model.sevices.LiveDetailService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 功能描述：直播间model实现
 */
public class LiveDetailModel extends BaseModel implements LiveDetailContract.Model {


    /**
     * The repository manager must be non-null, because every method dereferences it on each call.
     */
    public LiveDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public Observable<BaseResponse<RoomDetailBean>> getMyLiveInfo(Map<String, Object> map) {
        // Forwards to getMyLiveInfoInfo; the map's entries go through with no validation.
        return mRepositoryManager.obtainRetrofitService(LiveDetailService.class)
                .getMyLiveInfoInfo(map);
    }

    @Override
    public Observable<BaseResponse<RoomDetailBean>> getRecommendLiveInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LiveDetailService.class)
                .getRecommendLiveInfo(map);
    }

    @Override
    public Observable<BaseResponse<RoomDetailBean>> getLiveInfo(String liveId) {
        return mRepositoryManager.obtainRetrofitService(LiveDetailService.class)
                .getLiveInfo(liveId);
    }

    /**
     * Unlike the map-based queries, room entry takes a prebuilt RequestBody and yields a
     * RoomInfoLocalBean rather than a RoomDetailBean.
     */
    @Override
    public Observable<BaseResponse<RoomInfoLocalBean>> enterRoom(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(LiveDetailService.class)
                .enterRoom(body);
    }

    @Override
    public Observable<BaseResponse> signUp(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LiveDetailService.class)
                .signUp(map);
    }

    @Override
    public Observable<BaseResponse> updateCurChannel(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(LiveDetailService.class)
                .updateCurChannel(body);
    }

}
