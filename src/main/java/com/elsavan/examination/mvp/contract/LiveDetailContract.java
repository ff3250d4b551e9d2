/*
 * MVP contract for the live room detail screen. Room detail can come from three requests, by
 * recommended-list map, by own-list map or by id, and all return a RoomDetailBean for
 * getRoomInfoSuccess. Sign-up and room entry each have a success and failure callback. Entering a
 * room returns a RoomInfoLocalBean.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomDetailBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomInfoLocalBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 直播介绍
 */
public interface LiveDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getRoomInfoSuccess(RoomDetailBean liveItemBean);

        void getRoomInfoFailed(String msg);

        void signUpSuccess();

        void signUpFailed(String msg);

        void enterRoomSuccess(RoomInfoLocalBean roomInfoLocalBean);

        void enterRoomFailed(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse<RoomDetailBean>> getRecommendLiveInfo(Map<String, Object> map);

        Observable<BaseResponse<RoomDetailBean>> getMyLiveInfo(Map<String, Object> map);

        Observable<BaseResponse<RoomDetailBean>> getLiveInfo(String id);

        /**
         * Returns an untyped response, and the view has no callback for it.
         */
        Observable<BaseResponse> updateCurChannel(RequestBody requestBody);

        Observable<BaseResponse> signUp(Map<String, Object> map); //报名


        Observable<BaseResponse<RoomInfoLocalBean>> enterRoom(RequestBody requestBody);
    }
}
