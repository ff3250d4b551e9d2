/*
 * MVP contract for login. Two login requests take a RequestBody and return GlobalAccessBean, and
 * two follow-up requests take the user token plus a ticket or a client code. The view reacts with
 * success, failure, image-code prompts, phone binding, initial password reset or a re-login
 * prompt.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.GlobalAccessBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 登录验证
 */

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //login
        void loginSuccess(String token, String userId, String username, boolean bIsFirstLogin, boolean isfirst);

        /**
         * bShowImCode tells the view whether to show the image-code input along with the error.
         */
        void loginFailed(String errMsg, boolean bShowImCode);

        void bindPhone();

        void resetInitialPwd();

        void showReLogin();

        /**
         * errorCount is passed so the view can show how many failures have occurred.
         */
        void showImgCode(int errorCount);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GlobalAccessBean>> login(RequestBody requestBody);

        Observable<BaseResponse<GlobalAccessBean>> loginV2(RequestBody requestBody);

        Observable<BaseResponse> verifyTicket(String userToken, String ticket);

        Observable<BaseResponse> authorize(String userToken,String clientCode);
    }
}
