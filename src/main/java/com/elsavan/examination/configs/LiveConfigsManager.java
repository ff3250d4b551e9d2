/*
 * Holds one process-wide set of live-service settings, namely an app id, a secret and three base
 * URLs, and fills it from the server. The class also serves as the response data type. initConfigs
 * asks RequestHelper for the config, and the response carries a separate LiveConfigsManager. Its
 * fields are copied into the singleton, which is marked configured before the listener is told.
 */
package com.elsavan.examination.configs;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;

import retrofit2.Response;

public class LiveConfigsManager {

    //是否配置
    private boolean isConfigured = false;

    private String appId;
    private String appSecret;

    //frtc 接口
    private String frtcBaseUrl;
    //im 地址
    private String imBaseUrl;
    //信令地址
    private String signalBaseUrl;


    /**
     * Lazy holder: the shared instance is created on the first getInstance call.
     */
    private static class LiveConfigsHolder {
        private static final LiveConfigsManager INSTANCE = new LiveConfigsManager();
    }

    public static LiveConfigsManager getInstance() {
        return LiveConfigsHolder.INSTANCE;
    }

    /**
     * Stays false until initConfigs succeeds or setConfigured is called.
     */
    public boolean isConfigured() {
        return isConfigured;
    }

    public void setConfigured(boolean configured) {
        isConfigured = configured;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getFrtcBaseUrl() {
        return frtcBaseUrl;
    }

    public void setFrtcBaseUrl(String frtcBaseUrl) {
        this.frtcBaseUrl = frtcBaseUrl;
    }

    public String getImBaseUrl() {
        return imBaseUrl;
    }

    public void setImBaseUrl(String imBaseUrl) {
        this.imBaseUrl = imBaseUrl;
    }

    public String getSignalBaseUrl() {
        return signalBaseUrl;
    }

    public void setSignalBaseUrl(String signalBaseUrl) {
        this.signalBaseUrl = signalBaseUrl;
    }

    @Override
    public String toString() {
        return "LiveConfigsManager{" +
                "isConfigured=" + isConfigured +
                ", appId='" + appId + '\'' +
                ", appSecret='" + appSecret + '\'' +
                ", frtcBaseUrl='" + frtcBaseUrl + '\'' +
                ", imBaseUrl='" + imBaseUrl + '\'' +
                ", signalBaseUrl='" + signalBaseUrl + '\'' +
                '}';
    }

    /**
     * Asynchronous: it returns at once. The listener later gets onSuccess after the singleton is
     * filled, or onFailed with the error text, and it may be null. Each call issues a new request
     * and, on success, overwrites all five values.
     */
    public void initConfigs(OnConfigListener configListener) {
        RequestHelper.getInstance().getFrtcConfigs(new ServerCallback<BaseResponse<LiveConfigsManager>>() {
            @Override
            public void onSuccess(Response<BaseResponse<LiveConfigsManager>> response) {
                // responseData is the instance from the response, not the singleton. Its private
                // fields can be read directly because the anonymous class is nested inside
                // LiveConfigsManager.
                LiveConfigsManager responseData = response.body().getData();
                LiveConfigsManager.getInstance().setAppId(responseData.appId);
                LiveConfigsManager.getInstance().setAppSecret(responseData.appSecret);
                LiveConfigsManager.getInstance().setFrtcBaseUrl(responseData.frtcBaseUrl);
                LiveConfigsManager.getInstance().setImBaseUrl(responseData.imBaseUrl);
                LiveConfigsManager.getInstance().setSignalBaseUrl(responseData.signalBaseUrl);
                // Set last, so isConfigured becomes true only after all five fields have been
                // copied.
                LiveConfigsManager.getInstance().setConfigured(true);
                if (null != configListener)
                    configListener.onSuccess();
            }

            // The numeric code is dropped and only the message reaches the listener; the singleton
            // keeps its earlier values.
            @Override
            public void onError(int code, String errorMsg) {
                if (null != configListener)
                    configListener.onFailed(errorMsg);
            }
        });
    }

    public interface OnConfigListener {
        void onSuccess();

        void onFailed(String errorMsg);
    }
}
