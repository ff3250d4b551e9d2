/*
 * Holds the settings the SDK is started with: request url, integration mode, keep-alive and
 * foreground-service switches, logging switches, OPPO channel values and a log callback. Instances
 * come only from Builder.build, because the constructor is private. The constructor copies each
 * field once and the class exposes getters only, so a built config does not change. Any value left
 * unset on the builder keeps the builder's default.
 */
package com.iflytek.drippush;

import com.privoto.util.log.DripLog;

/**
 * sdk初始化时的配置项。
 */

public class DripPushSDKConfig {

    /**
     * 推送获取地址
     */
    private String mUrl;

    /**
     * 集成方式，默认CHANGSHANG
     */
    private IntegrateTypeEnum mIntegrateTypeEnum;

    /**
     * Android O版本监活时是否使用前台服务
     */
    private boolean mAndroidOStartForegroundService;

    /**
     * 是否开启路游保活技术
     */
    private boolean mEnableRouageKeepLive;

    /**
     * 是否打印日志：开发阶段方便调试用
     */
    private boolean mEnableDebugLog;

    /**
     * 是否将日志写入到SdCard
     */
    private boolean mEnableLogToSdcard;

    /**
     * oppochannelid，oppo手机推送消息渠道使用
     */
    private String mOppoChannelId;

    /**
     * oppochannelname
     */
    private String mOppoChannelName;

    /**
     * Log callback taken from the builder; it stays null when setDripAgentLogCallback was never
     * called.
     */
    private DripLog.DripAgentLogCallback mDripAgentLogCallback;


    /**
     * Chooses which long connection carries pushes; the builder defaults to CHANGSHANG.
     */
    public enum IntegrateTypeEnum {
        CHANGSHANG /*(完全使用厂商长连接)*/, WEBSOCKET /*(完全使用自主长连接)*/, BOTH/*（厂商+自维持：只要客户端是厂商已经支持的手机，默认都用厂商长连接，再加自维持的通道。）*/
    }

    public String getUrl() {
        return mUrl;
    }

    public IntegrateTypeEnum getIntegrateType() {
        return mIntegrateTypeEnum;
    }

    public boolean isAndroidOStartForegroundService() {
        return mAndroidOStartForegroundService;
    }

    public boolean isEnableRouageKeepLive() {
        return mEnableRouageKeepLive;
    }

    public boolean isEnableDebugLog() {
        return mEnableDebugLog;
    }

    public boolean isEnableLogToSdcard() {
        return mEnableLogToSdcard;
    }

    public String getOppoChannelId() {
        return mOppoChannelId;
    }

    public String getOppoChannelName() {
        return mOppoChannelName;
    }

    public DripLog.DripAgentLogCallback getDripAgentLogCallback() {
        return mDripAgentLogCallback;
    }

    /**
     * Fluent builder: each setter stores its value and returns the same builder so calls can be
     * chained. Defaults are CHANGSHANG mode, foreground service and keep-alive on, debug and
     * sdcard logging off; the url, OPPO channel values and log callback start as null. Example:
     * new Builder().setUrl(u).enableDebugLog(true).build() gives a config with url u, debug
     * logging on and every other value at its default.
     */
    public static class Builder {

        /**
         * 推送获取地址
         */
        private String url;

        /**
         * 集成方式
         */
        private IntegrateTypeEnum integrateTypeEnum        = IntegrateTypeEnum.CHANGSHANG;

        /**
         * Android O版本监活时是否使用前台服务
         */
        private boolean            androidOStartForegroundService = true;

        /**
         * 是否开启路游保活技术
         */
        private boolean enableRouageKeepLive  = true;

        /**
         * 是否打印日志：开发阶段方便调试用
         */
        private boolean enableDebugLog        = false;

        /**
         * 是否将日志写入到SdCard
         */
        private boolean enableLogToSdcard     = false;

        /**
         * oppochannelid，oppo手机推送消息渠道使用
         */
        private String  oppoChannelId;

        /**
         * oppochannelname
         */
        private String  oppoChannelName;

        private DripLog.DripAgentLogCallback dripAgentLogCallback;



        public DripPushSDKConfig.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public DripPushSDKConfig.Builder setIntegrateType(IntegrateTypeEnum integrateTypeEnum) {
            this.integrateTypeEnum = integrateTypeEnum;
            return this;
        }

        /**
         * Decides whether keep-alive on Android O uses a foreground service; it is true unless
         * turned off here.
         */
        public DripPushSDKConfig.Builder androidOStartForegroundService(boolean androidOStartForegroundService) {
            this.androidOStartForegroundService = androidOStartForegroundService;
            return this;
        }

        public DripPushSDKConfig.Builder enableDebugLog(boolean enableDebugLog) {
            this.enableDebugLog = enableDebugLog;
            return this;
        }

        public DripPushSDKConfig.Builder enableRouageKeepLive(boolean enableRouageKeepLive) {
            this.enableRouageKeepLive = enableRouageKeepLive;
            return this;
        }

        public DripPushSDKConfig.Builder enableLogToSdcard(boolean enableLogToSdcard) {
            this.enableLogToSdcard = enableLogToSdcard;
            return this;
        }

        public DripPushSDKConfig.Builder setOppoChannelId(String oppoChannelId) {
            this.oppoChannelId = oppoChannelId;
            return this;
        }

        public DripPushSDKConfig.Builder setOppoChannelName(String oppoChannelName) {
            this.oppoChannelName = oppoChannelName;
            return this;
        }

        public DripPushSDKConfig.Builder setDripAgentLogCallback(DripLog.DripAgentLogCallback dripAgentLogCallback) {
            this.dripAgentLogCallback = dripAgentLogCallback;
            return this;
        }

        public Builder() {
        }

        /**
         * Each call builds a new config from the builder's current values, so one builder can
         * produce several configs, and later setter calls do not affect configs already built.
         */
        public DripPushSDKConfig build() {
            return new DripPushSDKConfig(this);
        }
    }

    /**
     * Copies every builder field; a field added to Builder must also be copied here, or the config
     * keeps the Java default for it.
     */
    private DripPushSDKConfig(DripPushSDKConfig.Builder builder) {
        mUrl = builder.url;
        mAndroidOStartForegroundService = builder.androidOStartForegroundService;
        mIntegrateTypeEnum = builder.integrateTypeEnum;
        mEnableDebugLog = builder.enableDebugLog;
        mEnableLogToSdcard = builder.enableLogToSdcard;
        mEnableRouageKeepLive = builder.enableRouageKeepLive;
        mOppoChannelId = builder.oppoChannelId;
        mOppoChannelName = builder.oppoChannelName;
        mDripAgentLogCallback = builder.dripAgentLogCallback;
    }
}
