/*
 * Describes the user-centre requests and the view callbacks that report on them: user info,
 * password check and reset, phone and email change, tenant switch and extended-field editing. Most
 * model calls return an untyped BaseResponse, so their callbacks carry no payload.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ExtendInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface UserCenterContract {
    interface View extends IView{
        void requestFailed(String message);
        void getInfoSuccess(UserInfoBean data);
        void checkPwdSuccess();
        void checkPwdFailed(String message);
        void resetSuccess();
        void resetPwdSuccess();
        void editSuccess(ExtendInfoBean data);
        void changeTenantSuccess(String tenantId);
    }
    interface Model extends IModel{
        Observable<BaseResponse<UserInfoBean>> getInfo();
        Observable<BaseResponse> checkPwd(RequestBody params);
        Observable<BaseResponse> resetPwd(RequestBody params);
        Observable<BaseResponse> resetPhone(String phone);
        Observable<BaseResponse> resetEmail(String email);
        Observable<BaseResponse> changeTenant(String tenantId);
        /**
         * Yields a list of ExtendInfoBean, while editSuccess accepts a single item, so whoever
         * connects the two has to reduce the list to one element.
         */
        Observable<BaseResponse<List<ExtendInfoBean>>> editUserExtend(RequestBody params);
    }

}
