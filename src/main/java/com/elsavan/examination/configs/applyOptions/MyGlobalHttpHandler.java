/*
 * Global hook around every HTTP exchange. Before a request it adds the same token, version and
 * platform headers as HeadInterceptor. After a response it parses successful JSON bodies as
 * BaseResponse to look for session-ending codes. While the stored login flag is set, a
 * token-expired, other-login or 3006 code posts a task to the UI thread. That task clears the
 * flag, finishes all activities and opens DomainLoginActivity. The preference entries "isLogin"
 * and "authCode" are the shared state, read here and cleared by that task. The response itself is
 * always returned unchanged.
 */
package com.elsavan.examination.configs.applyOptions;

import android.content.Context;
import android.text.TextUtils;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.ResultCode;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyGlobalHttpHandler implements GlobalHttpHandler {
    /**
     * Used for shared preferences, device version info and reaching the app component's Gson. It
     * is held for the handler's whole lifetime.
     */
    private Context context;

    public MyGlobalHttpHandler(Context context) {
        this.context = context;
    }

    /**
     * 检查服务器返回的状态码,登录状态下遇到身份失效、异地登录或账号不存在时退出登录并跳转到登录页
     *
     * @param httpResult 服务器返回的结果
     * @param chain      {@link Interceptor.Chain}
     * @param response   {@link Response}
     * @return 原样返回 response
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Only successful HTTP responses with a non-empty body and a JSON content type are parsed.
        // Any other response skips the code checks entirely.
        if (response.isSuccessful() && !TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                // Any parse or lookup failure, such as a body that is a JSON array rather than an
                // object, is caught below and only printed. A malformed body therefore never
                // affects the returned response.
                final BaseResponse baseResponse = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, BaseResponse.class);
                if (baseResponse != null) {
                    int code = baseResponse.getCode();
                    // The first login check runs on the calling thread, so responses that arrive
                    // after logout post nothing.
                    boolean isLogin = (boolean) SpUtils.get(context, "isLogin", false);
                    if (isLogin) {
                        if (ResultCode.TOKEN_EXPIRED == code) {
                            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The flag is checked again on the UI thread because several
                                    // concurrent responses can each post a task. The first task to
                                    // run clears the flag and the later ones return here, so the
                                    // toast and the jump to login happen once.
                                    if (!(boolean) SpUtils.get(context, "isLogin", false)) return;
                                    CommonUtils.toast("身份验证信息失效，请重新登录");
                                    SpUtils.put(context, "isLogin", false);
                                    // All open activities are finished before the login screen
                                    // starts, so back navigation cannot return to pages of the
                                    // ended session.
                                    ArmsUtils.killAll();
                                    ArmsUtils.startActivity(DomainLoginActivity.class);
                                }
                            });
                        } else if (code == ResultCode.OTHER_LOGIN) {
                            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!(boolean) SpUtils.get(context, "isLogin", false)) return;
                                    CommonUtils.toast("帐号已在其他设备登录");
                                    SpUtils.put(context, "isLogin", false);
                                    ArmsUtils.killAll();
                                    ArmsUtils.startActivity(DomainLoginActivity.class);
                                }
                            });
                        } else if (code == 3006) {
                            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!(boolean) SpUtils.get(context, "isLogin", false)) return;
                                    CommonUtils.toast("此账号不存在");
                                    SpUtils.put(context, "isLogin", false);
                                    ArmsUtils.killAll();
                                    ArmsUtils.startActivity(DomainLoginActivity.class);
                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    /**
     * 请求前统一添加登录 token 及版本、平台请求头
     *
     * @param chain   {@link Interceptor.Chain}
     * @param request {@link Request}
     * @return 添加请求头后的 {@link Request}
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // The builder starts from the chain's current request. header() replaces same-named
        // values, and user-token is added only while the login flag is set.
        Request.Builder requestBuilder = chain.request().newBuilder();
        final boolean isLogin = (boolean) SpUtils.get(context, "isLogin", false);
        final String version = DeviceUtils.getVersionName(context);
        int versionCode = DeviceUtils.getVersionCode(context);
        if (isLogin) {
            requestBuilder.header("user-token", (String) SpUtils.get(context, "authCode", ""));
        }
        requestBuilder.header("appVersionCode", String.valueOf(versionCode));
        requestBuilder.header("appVersion", version);
        requestBuilder.header("appType", "android");

        request = requestBuilder.build();
        return request;
    }

}
