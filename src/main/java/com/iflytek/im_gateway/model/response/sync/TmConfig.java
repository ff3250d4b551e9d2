package com.iflytek.im_gateway.model.response.sync;

/**
 * IM SDK settings from config/channelAndToken; appKey is the numeric SDK app id as text.
 */
public class TmConfig {

    private String appKey;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
