/*
 * Body of an app configuration lookup: the app id, channel and platform as three strings. Unlike
 * the group and message wrappers, it has no CommonParam field, so it carries no signed header of
 * its own.
 */
package com.iflytek.im_gateway.model.request.signal;

/**
 * Body of signalling/getAppConfigByChannel.
 */
public class AppConfigRequest {

    private String appId;
    private String channel;
    private String platform;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
