/*
 * Sends the user's account requests through the injected model and routes each outcome to the
 * view. Every request follows the same pipeline. The model's observable is composed with
 * RxUtils.applySchedulers(mRootView) and subscribed with an ErrorHandleSubscriber bound to the
 * shared RxErrorHandler. A response whose isSuccess() is true goes to a method-specific success
 * callback on the view. Any other response sends its server message to requestFailed, and a thrown
 * error goes to requestFailed after ResponseErrorUtils.convertError. Request bodies are built in
 * one of three ways: JSON by Gson, CommonUtils.generateRequestBody, or plain strings passed
 * straight to the model.
 */
package com.elsavan.examination.mvp.presenter;

import com.google.gson.Gson;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.UserCenterContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExtendInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class UserCentrePresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {

    /**
     * Assigned once in the constructor and handed to every ErrorHandleSubscriber this presenter
     * creates, so all request errors pass through the same handler.
     */
    RxErrorHandler rxErrorHandler;

    /**
     * Dagger builds this through UserCentrePresenter_Factory. The superclass keeps the model and
     * view as mModel and mRootView, which every request method below reads.
     */
    public
    @Inject
    UserCentrePresenter(UserCenterContract.Model model, UserCenterContract.View rootView,
        RxErrorHandler handler) {
        super(model, rootView);
        this.rxErrorHandler = handler;
    }

    /**
     * Takes no input. On a successful response, whatever getData() returns is passed unchanged to
     * getInfoSuccess, including a null data field.
     */
    public void getUserInfo() {
        mModel.getInfo()
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(rxErrorHandler) {
                @Override
                public void onNext(BaseResponse<UserInfoBean> response) {
                    if(response.isSuccess()){
                        mRootView.getInfoSuccess(response.getData());
                    } else {
                        mRootView.requestFailed(response.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // The superclass call comes first so the shared RxErrorHandler sees the error.
                    // The view is then given a readable message from convertError. Dropping the
                    // super call would bypass that central handling.
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                }
            });
    }

    /**
     * Wraps the single bean in a one-element list under the key "customAttrRecordList", giving a
     * JSON body shaped like {"customAttrRecordList":[{...bean fields...}]}. The request body is
     * sent with an application/json media type.
     */
    public void editUserExtend(ExtendInfoBean extendInfoBean) {
        List<ExtendInfoBean> customAttrRecordList = new ArrayList<>();
        customAttrRecordList.add(extendInfoBean);

        Map<String, Object> map = new HashMap<>();
        map.put("customAttrRecordList", customAttrRecordList);

        String param = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);

        mModel.editUserExtend(body).compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExtendInfoBean>>>(rxErrorHandler) {
                @Override
                public void onNext(BaseResponse<List<ExtendInfoBean>> listBaseResponse) {
                    if(listBaseResponse.isSuccess()){
                        // The view receives the bean that was sent, captured from the method
                        // argument. The list in the response is never read.
                        mRootView.editSuccess(extendInfoBean);
                    } else {
                        mRootView.requestFailed(listBaseResponse.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                }
            });
    }

    /**
     * Passes the raw phone string to the model. Success calls the same resetSuccess callback as
     * resetEmail, so the view cannot tell from the callback which of the two requests finished.
     */
    public void resetPhone(String phone) {
        mModel.resetPhone(phone)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                @Override
                public void onNext(BaseResponse response) {
                    if(response.isSuccess()){
                        mRootView.resetSuccess();
                    } else {
                        mRootView.requestFailed(response.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                }
            });
    }

    public void resetEmail(String email) {
        mModel.resetEmail(email)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                @Override
                public void onNext(BaseResponse response) {
                    if(response.isSuccess()){
                        mRootView.resetSuccess();
                    } else {
                        mRootView.requestFailed(response.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                }
            });
    }

    /**
     * Both passwords go into one JSON object with the keys "oldPassword" and "newPassword".
     * Success is reported through resetPwdSuccess rather than resetSuccess.
     */
    public void resetPwd(String oldPwd, String newPwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPwd);
        map.put("newPassword", newPwd);

        String param = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);

        mModel.resetPwd(body)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {


                @Override
                public void onNext(BaseResponse response) {
                    if(response.isSuccess()){
                        mRootView.resetPwdSuccess();
                    } else {
                        mRootView.requestFailed(response.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                }
            });
    }

    /**
     * On success the view receives the same tenantId that was requested, not a value from the
     * response.
     */
    public void changeTenant(String tenantId) {
        mModel.changeTenant(tenantId)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                @Override
                public void onNext(BaseResponse response) {
                    if(response.isSuccess()){
                        mRootView.changeTenantSuccess(tenantId);
                    } else {
                        mRootView.requestFailed(response.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                }
            });
    }

    /**
     * Unlike resetPwd, the body here is built by the one-argument CommonUtils.generateRequestBody
     * from a String-to-String map with the single key "password". The response can reach one of
     * three outcomes.
     */
    public void checkPwd(String password) {
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        mModel.checkPwd(CommonUtils.generateRequestBody(map))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()){
                            mRootView.checkPwdSuccess();
                        } else if(response.getCode() == 3009){
                            mRootView.checkPwdFailed(response.getMsg());
                        } else {
                            mRootView.requestFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.requestFailed(ResponseErrorUtils.convertError(t));
                    }
                });
    }
}
