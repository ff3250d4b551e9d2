/*
 * Models a user sign reply as a BaseResponse envelope plus a Data block. The Data block carries a
 * channel, a token, an app id, a ctime value and a nested AvConfig of photo and screen stream
 * settings. Every field in Data and in AvConfig has a matching getter and setter. The object can
 * therefore be built up one field at a time and read back the same way, with no validation or
 * defaults along the path.
 */
package com.iflytek.av_gateway.model.response.user;

import com.iflytek.av_gateway.model.response.BaseResponse;

public class UserSignResponse extends BaseResponse {
    /**
     * Stays null until setData runs. getData returns the same reference that was last set, not a
     * copy.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Every field is a boxed or object type. Each one starts as null and stays null if its setter
     * is never called.
     */
    public static class Data {
        private String channel;
        private String token;
        private String appId;
        /**
         * This Integer can hold values only up to 2147483647. The long ctime in
         * UserConfigResponse.HuaweiConfigData has no such limit.
         */
        private Integer ctime;
        private AvConfig avConfig;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public AvConfig getAvConfig() {
            return avConfig;
        }

        public void setAvConfig(AvConfig avConfig) {
            this.avConfig = avConfig;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public Integer getCtime() {
            return ctime;
        }

        public void setCtime(Integer ctime) {
            this.ctime = ctime;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Nested inside Data, so outside code refers to it as UserSignResponse.Data.AvConfig. It
         * carries the same eight settings as UserConfigResponse.AvConfigData, but as nullable
         * Integers with setters.
         */
        public static class AvConfig {
            /**
             * An absent setting reads as null, not 0. For example, assigning getPhotoBitrate() to
             * an int while it is null throws NullPointerException during unboxing.
             */
            private Integer photoBitrate;
            private Integer photoFramerate;
            private Integer photoResolutionHeight;
            private Integer photoResolutionWidth;
            private Integer screenBitrate;
            private Integer screenFramerate;
            private Integer screenResolutionHeight;
            private Integer screenResolutionWidth;

            /**
             * Callers that combine values, such as width times height, must null-check both
             * getters first.
             */
            public Integer getPhotoBitrate() {
                return photoBitrate;
            }

            public void setPhotoBitrate(Integer photoBitrate) {
                this.photoBitrate = photoBitrate;
            }

            public Integer getPhotoFramerate() {
                return photoFramerate;
            }

            public void setPhotoFramerate(Integer photoFramerate) {
                this.photoFramerate = photoFramerate;
            }

            public Integer getPhotoResolutionHeight() {
                return photoResolutionHeight;
            }

            public void setPhotoResolutionHeight(Integer photoResolutionHeight) {
                this.photoResolutionHeight = photoResolutionHeight;
            }

            public Integer getPhotoResolutionWidth() {
                return photoResolutionWidth;
            }

            public void setPhotoResolutionWidth(Integer photoResolutionWidth) {
                this.photoResolutionWidth = photoResolutionWidth;
            }

            public Integer getScreenBitrate() {
                return screenBitrate;
            }

            public void setScreenBitrate(Integer screenBitrate) {
                this.screenBitrate = screenBitrate;
            }

            public Integer getScreenFramerate() {
                return screenFramerate;
            }

            public void setScreenFramerate(Integer screenFramerate) {
                this.screenFramerate = screenFramerate;
            }

            public Integer getScreenResolutionHeight() {
                return screenResolutionHeight;
            }

            public void setScreenResolutionHeight(Integer screenResolutionHeight) {
                this.screenResolutionHeight = screenResolutionHeight;
            }

            public Integer getScreenResolutionWidth() {
                return screenResolutionWidth;
            }

            public void setScreenResolutionWidth(Integer screenResolutionWidth) {
                this.screenResolutionWidth = screenResolutionWidth;
            }
        }
    }
}
