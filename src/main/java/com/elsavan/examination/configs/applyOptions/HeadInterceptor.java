/*
 * OkHttp interceptor that copies each outgoing request and adds headers to the copy before passing
 * it down the chain. The headers are the login token, when the stored login flag is set, plus the
 * app version code, version name and platform. Shared preferences and package info are read
 * through the application context held in AppLifecyclesImpl.appContext, so that field must already
 * be set when the first request goes out. getInstance hands out one lazily created instance.
 */
package com.elsavan.examination.configs.applyOptions;

import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.utils.DeviceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        boolean isLogin = (boolean) SpUtils.get(AppLifecyclesImpl.appContext, "isLogin", false);
        if (isLogin) {
            // header() replaces any value with the same name, so a token already on the request is
            // overwritten. When logged out, no user-token is added, but one already present on the
            // original request is kept.
            requestBuilder.header("user-token", (String) SpUtils.get(AppLifecyclesImpl.appContext, "authCode", ""));
        }
        //添加版本与平台请求头
        String version = DeviceUtils.getVersionName(AppLifecyclesImpl.appContext);
        requestBuilder.header("appVersionCode", String.valueOf(DeviceUtils.getVersionCode(AppLifecyclesImpl.appContext)));
        requestBuilder.header("appVersion", version);
        requestBuilder.header("appType", "android");
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    public static HeadInterceptor getInstance() {
        return HeadInterceptor.SingletonHolder.instance;
    }

    /**
     * The holder class is initialised only on the first getInstance call. The instance is
     * therefore built once, when first requested, and class initialisation handles the
     * synchronisation.
     */
    private static class SingletonHolder {
        private static final HeadInterceptor instance = new HeadInterceptor();
    }

    private HeadInterceptor() {

    }
}
