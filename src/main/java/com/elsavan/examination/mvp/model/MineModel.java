/*
 * Backs the personal page with four independent requests. Each one goes through the MineService
 * Retrofit proxy, which is obtained from the repository manager on every call. Results come back
 * untransformed, and the caller subscribes and picks the threads.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.MineContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ApkVersionBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;
import com.elsavan.examination.mvp.model.service.MineService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class MineModel extends BaseModel implements MineContract.Model {

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<UserInfoBean>> getInfo() {

        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getUserInfo();
    }

    /**
     * Unlike the other methods, this one yields the raw Retrofit Response wrapping a ResponseBody
     * rather than a BaseResponse. The caller therefore reads the status and body bytes itself and
     * is responsible for closing the body.
     */
    @Override
    public Observable<Response<ResponseBody>> downloadAvatar() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .downloadAvatar();
    }

    @Override
    public Observable<BaseResponse<ApkVersionBean>> apkVersionCheck(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .apkVersionCheck(body);
    }

    @Override
    public Observable<BaseResponse<UserPointsBean>> getUserPoints() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getUserPoints();
    }
}
