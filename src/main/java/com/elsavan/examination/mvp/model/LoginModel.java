/*
 * Supplies login-related network calls. Each method fetches the LoginService Retrofit proxy from
 * the repository manager and hands back its Observable untouched. Both login and loginV2 take a
 * RequestBody and return a GlobalAccessBean; they differ only in which service method they call.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.LoginContract;
import com.elsavan.examination.mvp.model.entity.responsebody.GlobalAccessBean;
import com.elsavan.examination.mvp.model.service.LoginService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements LoginContract.Model {

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GlobalAccessBean>> login(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).accountLogin(body);
    }

    @Override
    public Observable<BaseResponse<GlobalAccessBean>> loginV2(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).newLogin(body);
    }

    /**
     * The token and client code pass straight through, and the response carries no typed payload.
     */
    @Override
    public Observable<BaseResponse> authorize(String userToken, String clientCode) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .authorize(userToken, clientCode);
    }

    @Override
    public Observable<BaseResponse> verifyTicket(String userToken, String ticket) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .verifyTicket(userToken, ticket);
    }

    /**
     * Empty body with no super call, so destroying this model runs no teardown of its own.
     */
    @Override
    public void onDestroy() {
    }


}
