/*
 * MVP contract for the profile page: user info, points, avatar download and APK version check. The
 * view also receives APK download success, progress in percent and failure, which no Model method
 * here produces. Version check results and failures carry a numeric code.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.ApkVersionBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.UserPointsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 我的--个人资料
 */

public interface MineContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getInfoSuccess(UserInfoBean userInfoBean);

        void getUserPointsSuccess(UserPointsBean userPointsBean);

        void requestFailed(String msg);

        void downloadAvatarSuccess();

        void downloadAvatarFailed(String msg);

        void apkVersionCheckSuccess(ApkVersionBean apkVersionBean,int nCheckcode);

        void apkVersionCheckFailed(String msg,int nRet);

        void apkDownloadSuccess(String strPath);

        void apkDownloadProgress(int percent);

        void apkDownloadFailed(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInfoBean>> getInfo();

        Observable<BaseResponse<UserPointsBean>> getUserPoints();

        /**
         * Returns the raw Retrofit Response instead of a BaseResponse, so the caller reads the
         * body bytes and status itself.
         */
        Observable<Response<ResponseBody>> downloadAvatar();

        Observable<BaseResponse<ApkVersionBean>> apkVersionCheck(RequestBody requestBody);
    }
}
