/*
 * Presenter for a live broadcast detail page. Keyed by a live broadcast id, it loads room details,
 * enters the room, signs the user up and updates the current channel. Each call builds parameters,
 * gets an Rx stream from the model, applies RxUtils schedulers and subscribes with an
 * ErrorHandleSubscriber on the shared RxErrorHandler. A response counts as success only when
 * isSuccess is true. Otherwise, or on a stream error, the matching failure method of the view
 * receives a message, except in updateCurChannel, which reports nothing. The three room-detail
 * loaders share getRoomInfoSuccess and getRoomInfoFailed, so the view cannot tell which one
 * answered.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.LiveDetailContract;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomDetailBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomInfoLocalBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：直播详情页表现层
 */
@ActivityScope
public class LiveDetailPresenter extends BasePresenter<LiveDetailContract.Model, LiveDetailContract.View> {

    /**
     * Passed to every subscriber below. Their onError calls super first, so this handler sees each
     * error.
     */
    RxErrorHandler rxErrorHandler;


    /**
     * 构造方法
     *
     * @param model    model
     * @param rootView View
     */
    @Inject
    public LiveDetailPresenter(LiveDetailContract.Model model, LiveDetailContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.rxErrorHandler = errorHandler;
    }


    /**
     * Loads room details through the model's getMyLiveInfo, sending the id in a parameter map.
     */
    public void getMyLiveInfoInfo(String liveBroadcastId) {
        Map<String, Object> params = new HashMap<>();
        params.put("liveBroadcastId", liveBroadcastId);
        mModel.getMyLiveInfo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RoomDetailBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RoomDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getRoomInfoSuccess(response.getData());
                        } else {
                            mRootView.getRoomInfoFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getRoomInfoFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    /**
     * Same flow as getMyLiveInfoInfo but against the recommendation call, with results landing in
     * the same view callbacks.
     */
    public void getRecommendLiveInfo(String liveBroadcastId) {
        Map<String, Object> params = new HashMap<>();
        params.put("liveBroadcastId", liveBroadcastId);
        mModel.getRecommendLiveInfo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RoomDetailBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RoomDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getRoomInfoSuccess(response.getData());
                        } else {
                            mRootView.getRoomInfoFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getRoomInfoFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    public void getLiveInfo(String liveBroadcastId) {
        // Unlike the two loaders above, the id goes to the model as is rather than in a map.
        mModel.getLiveInfo(liveBroadcastId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RoomDetailBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RoomDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getRoomInfoSuccess(response.getData());
                        } else {
                            mRootView.getRoomInfoFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getRoomInfoFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    public void enterRoom(String liveBroadcastId) {
        // A raw Map lets a String id and an Integer source share one map. enterRoom and
        // updateCurChannel send the same two fields.
        Map params = new HashMap<>();
        params.put("liveBroadcastId", liveBroadcastId);
        params.put("source", 1);
        // The map is sent as a request body built by CommonUtils, unlike the loaders and signUp,
        // which pass the map itself.
        mModel.enterRoom(CommonUtils.generateRequestBody(params, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RoomInfoLocalBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RoomInfoLocalBean> response) {
                        if (response.isSuccess()) {
                            mRootView.enterRoomSuccess(response.getData());
                        } else {
                            mRootView.enterRoomFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.enterRoomFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    public void signUp(String liveBroadcastId) {
        Map<String, Object> params = new HashMap<>();
        params.put("liveBroadcastId", liveBroadcastId);
        // Sign-up returns no data, so the view learns only success or the failure message.
        mModel.signUp(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.signUpSuccess();
                        } else {
                            mRootView.signUpFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.signUpFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }

    public void updateCurChannel(String liveBroadcastId) {
        Map params = new HashMap<>();
        params.put("liveBroadcastId", liveBroadcastId);
        params.put("source", 1);
        // Sends the same body as enterRoom, but the result is dropped: onNext does nothing and
        // errors reach only the shared handler, so the view is never told.
        mModel.updateCurChannel(CommonUtils.generateRequestBody(params, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
