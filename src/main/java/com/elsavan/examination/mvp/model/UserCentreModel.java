/*
 * Carries the user-centre account requests through UserCenterService: reading the profile, editing
 * extended info, checking and resetting the password, and changing phone, email and tenant. Every
 * method obtains the Retrofit proxy from the repository manager and returns its Observable
 * unchanged. Any order between these calls, such as a password check before a reset, is not
 * enforced here.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.UserCenterContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExtendInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;
import com.elsavan.examination.mvp.model.service.UserCenterService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class UserCentreModel extends BaseModel implements UserCenterContract.Model {


    public UserCentreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getInfo() {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).getUserInfo();
    }

    /**
     * editUserExtend returns a list of ExtendInfoBean from the response, not just a status.
     */
    @Override
    public Observable<BaseResponse<List<ExtendInfoBean>>> editUserExtend(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).editUserExtend(body);
    }

    @Override
    public Observable<BaseResponse> resetPwd(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).resetPwd(body);
    }

    /**
     * Phone, email and tenant id are sent as plain strings, with no format or null check here.
     */
    @Override
    public Observable<BaseResponse> resetPhone(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).resetPhone(phone);
    }

    @Override
    public Observable<BaseResponse> resetEmail(String email) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).resetEmail(email);
    }

    @Override
    public Observable<BaseResponse> changeTenant(String tenantId) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class)
                .changeTenant(tenantId);
    }

    /**
     * Takes a RequestBody like resetPwd, and its result carries no typed payload.
     */
    @Override
    public Observable<BaseResponse> checkPwd(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).checkPwd(body);
    }
}
