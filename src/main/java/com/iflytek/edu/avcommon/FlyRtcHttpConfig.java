/*
 * Immutable auth credentials and network URL, assembled through the Builder. build() copies the
 * three Builder fields, so later Builder changes do not affect a built config, and unset fields
 * stay null.
 */
package com.iflytek.edu.avcommon;

public class FlyRtcHttpConfig {

    private String mAuthAppId;
    private String mAuthAppSecret;
    private String mNetUrl;

    private FlyRtcHttpConfig(Builder builder){
        mAuthAppId = builder.authAppId;
        mAuthAppSecret = builder.authAppSecret;
        mNetUrl = builder.netUrl;
    }

    public String getAuthAppId() {
        return mAuthAppId;
    }

    public String getAuthAppSecret() {
        return mAuthAppSecret;
    }

    public String getNetUrl() {
        return mNetUrl;
    }

    public static class Builder{
        private String authAppId;
        private String authAppSecret;
        private String netUrl;

        public Builder setAuthAppId(String authAppId) {
            this.authAppId = authAppId;
            return this;
        }

        public Builder setAuthAppSecret(String authAppSecret) {
            this.authAppSecret = authAppSecret;
            return this;
        }

        public Builder setNetUrl(String netUrl) {
            this.netUrl = netUrl;
            return this;
        }

        /**
         * Each call returns a new object; the Builder is not reset.
         */
        public FlyRtcHttpConfig build() {
            return new FlyRtcHttpConfig(this);
        }

    }
}
