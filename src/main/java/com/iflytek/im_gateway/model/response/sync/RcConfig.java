/*
 * A plain holder for an app key and app secret pair. Both stay null until set and are returned
 * exactly as stored.
 */
package com.iflytek.im_gateway.model.response.sync;

public class RcConfig {
    private String appSecret;
    private String appkey;

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAppkey() {
        return appkey;
    }
}
