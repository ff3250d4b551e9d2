/*
 * Models a user configuration reply as a BaseResponse envelope plus one Data block. The Data block
 * groups a channel, a token and an app id with four nested settings blocks: media stream,
 * heartbeat and two vendor blocks. The top level has both an accessor and a mutator for data. The
 * nested classes are plain holders, and most of their fields expose only getters. Nothing here
 * assigns defaults, so the contents depend entirely on what was written into each block.
 */
package com.iflytek.av_gateway.model.response.user;

import com.iflytek.av_gateway.model.response.BaseResponse;

public class UserConfigResponse extends BaseResponse {
    /**
     * Stays null until setData is called, so a reader of getData must handle a reply whose data
     * block was never set.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Only the two vendor blocks have setters here. Channel, token, app id, avConfig and
     * heartBeatConfig are readable but have no setter in this class.
     */
    public static class Data {
        private String channel;
        private String token;
        private String appId;
        /**
         * Each nested block is null when it is not populated, because no instance is created by
         * default.
         */
        private AvConfigData avConfig;
        private HeartBeatConfigData heartBeatConfig;
        private FeiXunConfigData feiXunConfig;

        private HuaweiConfigData huaweiConfig;

        public String getChannel() {
            return channel;
        }

        public String getToken() {
            return token;
        }

        public String getAppId() {
            return appId;
        }

        public AvConfigData getAvConfig() {
            return avConfig;
        }

        public HeartBeatConfigData getHeartBeatConfig() {
            return heartBeatConfig;
        }

        public FeiXunConfigData getFeiXunConfig() {
            return feiXunConfig;
        }

        public void setFeiXunConfig(FeiXunConfigData feiXunConfig) {
            this.feiXunConfig = feiXunConfig;
        }

        public HuaweiConfigData getHuaweiConfig() {
            return huaweiConfig;
        }

        public void setHuaweiConfig(HuaweiConfigData huaweiConfig) {
            this.huaweiConfig = huaweiConfig;
        }
    }

    /**
     * All photo and screen settings are primitive ints, so an unset value reads as 0. A missing
     * bitrate therefore cannot be told apart from an explicit bitrate of 0.
     */
    public static class AvConfigData {
        private int photoResolutionWidth;
        private int photoResolutionHeight;
        private int photoBitrate;
        private int photoFramerate;
        private int screenResolutionWidth;

        public int getPhotoResolutionWidth() {
            return photoResolutionWidth;
        }

        public int getPhotoResolutionHeight() {
            return photoResolutionHeight;
        }

        public int getPhotoBitrate() {
            return photoBitrate;
        }

        public int getPhotoFramerate() {
            return photoFramerate;
        }

        public int getScreenResolutionWidth() {
            return screenResolutionWidth;
        }

        public int getScreenResolutionHeight() {
            return screenResolutionHeight;
        }

        public int getScreenBitrate() {
            return screenBitrate;
        }

        public int getScreenFramerate() {
            return screenFramerate;
        }

        /**
         * These fields are declared after the getters that return them, which Java allows. Their
         * position has no effect on the getters.
         */
        private int screenResolutionHeight;
        private int screenBitrate;
        private int screenFramerate;
    }

    /**
     * The duration is an int and defaults to 0 when unset. This class does not fix its unit.
     */
    public static class HeartBeatConfigData {
        private int heartBeatDuration;
        private String heartBeatDomain;

        public String getHeartBeatDomain() {
            return heartBeatDomain;
        }

        public int getHeartBeatDuration() {
            return heartBeatDuration;
        }

    }

    public static class FeiXunConfigData {
        private String conferenceIp;
        /**
         * The flag is a plain int, so an unset flag reads as 0. This class does not define what
         * each value means.
         */
        private int moderatorFlag;

        public String getConferenceIp() {
            return conferenceIp;
        }

        public int getModeratorFlag() {
            return moderatorFlag;
        }
    }

    public static class HuaweiConfigData {
        private String domain;
        private int moderatorFlag;
        /**
         * ctime is a long here, while UserSignResponse.Data stores its ctime as an Integer.
         * Copying this value there only fits when it is at most 2147483647.
         */
        private long ctime;

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public int getModeratorFlag() {
            return moderatorFlag;
        }

        public void setModeratorFlag(int moderatorFlag) {
            this.moderatorFlag = moderatorFlag;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }
    }
}
