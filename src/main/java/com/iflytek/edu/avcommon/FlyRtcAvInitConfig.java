/*
 * Immutable environment setup for the SDK: app credentials, base URL, room and user. A Builder
 * collects the values, and build() copies them into a new object that has only getters, so a built
 * config never changes. Fields left unset on the Builder are null.
 */
package com.iflytek.edu.avcommon;

/**
 * sdk环境初始化配置类
 */
public class FlyRtcAvInitConfig {

    private String mAppId;
    private String mAppSecret;
    private String mRoomId;
    private String mBaseURL;
    private String mUserId;
    private String mUserName;

    /**
     * Plain field copy; no value is checked or defaulted here.
     */
    private FlyRtcAvInitConfig(Builder builder){
        mAppId = builder.appId;
        mAppSecret = builder.appSecret;
        mRoomId = builder.roomId;
        mBaseURL = builder.baseURL;
        mUserId = builder.userId;
        mUserName = builder.userName;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppSecret() {
        return mAppSecret;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public String getBaseURL() {
        return mBaseURL;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public static class Builder{

        private String appId;
        private String appSecret;
        private String roomId;
        private String baseURL;
        private String userId;
        private String userName;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setBaseURL(String baseURL) {
            this.baseURL = baseURL;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        /**
         * The Builder stays usable after build(). Setting a value and building again gives a
         * second config, while the first keeps its copied values.
         */
        public FlyRtcAvInitConfig build() {
            return new FlyRtcAvInitConfig(this);
        }
    }

}
