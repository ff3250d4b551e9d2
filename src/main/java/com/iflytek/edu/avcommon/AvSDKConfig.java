/*
 * Holds the setup for one audio/video session: an app id per provider, the chosen provider type,
 * and the room and user to join. Values come from the Builder and can be changed later through
 * setters. getAppId and getPlatformStr branch on the provider type using the SDK_TYPE values in
 * Constants. The conference address can be set only through its setter, not through the Builder.
 */
package com.iflytek.edu.avcommon;

/**
 * SDK 初始化配置类
 */
public class AvSDKConfig {

    /**
     * 腾讯AppId
     */
    private String mTxAppId;
    /**
     * 声网AppId
     */
    private String mSwAppId;
    /**
     * 融云AppId
     */
    private String mRyAppId;

    /**
     * 华为会议AppId
     */
    private String mHwAppId;
    /**
     * SDK 类型。取值范围如下：
     * 1.声网：SDK_TYPE_SW
     * 2.腾讯：SDK_TYPE_TX
     * 3.融云：SDK_TYPE_RY
     * 4.福昕：SDK_TYPE_FX
     * 5.华为：SDK_TYPE_HW
     */
    private int mPlatform;

    /**
     * 加入频道的ID号
     */
    private String mRoomId;

    /**
     * 加入频道的用户的ID号
     */
    private String mUserId;

    /**
     * 加入频道的用户的姓名
     */
    private String mUserName;


    /**
     * Copies each Builder field once, so later Builder changes do not reach this object.
     */
    private AvSDKConfig(Builder builder) {
        mTxAppId = builder.txAppId;
        mSwAppId = builder.swAppId;
        mRyAppId = builder.ryAppId;
        mHwAppId = builder.hwAppId;
        mPlatform = builder.platform;
        mRoomId = builder.roomId;
        mUserId = builder.userId;
        mUserName = builder.userName;
    }

    /**
     * 通过平台类型获取AppId
     * <p>
     * 返回对应平台的AppId，未知平台返回空字符串
     */
    public String getAppId() {
        // Example: platform SDK_TYPE_SW (1) returns the value given to setSwAppId. SDK_TYPE_FX
        // (4), the Builder default 0 and any other value fall to the default. A matching provider
        // whose id was never set returns null, not an empty string.
        switch (mPlatform) {
            case Constants.SDK_TYPE_TX:
                return mTxAppId;
            case Constants.SDK_TYPE_SW:
                return mSwAppId;
            case Constants.SDK_TYPE_RY:
                return mRyAppId;
            case Constants.SDK_TYPE_HW:
                return mHwAppId;
            default:
                return "";
        }
    }

    /**
     * 获取平台类型
     *
     * @return 平台类型Id
     */
    public int getPlatform() {
        return mPlatform;
    }

    public void setTxAppId(String txAppId) {
        this.mTxAppId = txAppId;
    }

    public void setSwAppId(String swAppId) {
        this.mSwAppId = swAppId;
    }

    public void setRyAppId(String ryAppId) {
        this.mRyAppId = ryAppId;
    }

    public void setHwAppId(String hwAppId) {
        this.mHwAppId = hwAppId;
    }

    public void setPlatform(int platform) {
        this.mPlatform = platform;
    }

    public String getPlatformStr() {
        // Only three provider types have a fixed name here. SDK_TYPE_HW, SDK_TYPE_FX and unset
        // values all give an empty string, so this string alone cannot tell them apart.
        switch (mPlatform) {
            case Constants.SDK_TYPE_TX:
                return "Tencent";
            case Constants.SDK_TYPE_SW:
                return "Agora";
            case Constants.SDK_TYPE_RY:
                return "Rong";
            default:
                return "";
        }
    }

    public String getRoomId() {
        return mRoomId;
    }

    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    /**
     * 获取华为会议地址
     */
    public String getHwAdress() {
        // Null until setHwAdress is called.
        return mHwAdress;
    }

    public void setHwAdress(String hwAdress) {
        this.mHwAdress = hwAdress;
    }

    private String mHwAdress;

    /**
     * 通过Builder 设置Conf
     */
    public static class Builder {
        //配置腾讯AppId
        private String txAppId;
        //配置声网AppId
        private String swAppId;
        //配置融云AppId
        private String ryAppId;
        //配置华为AppId
        private String hwAppId;
        //SDK类型
        private int platform;

        public Builder setTxAppId(String txAppId) {
            this.txAppId = txAppId;
            return this;
        }
        public Builder setSwAppId(String swAppId) {
            this.swAppId = swAppId;
            return this;
        }


        public Builder setRyAppId(String ryAppId) {
            this.ryAppId = ryAppId;
            return this;
        }

        /**
         * No range check: any int is stored, and a value outside the Constants SDK types makes
         * getAppId return an empty string.
         */
        public Builder setPlatform(int platform) {
            //设置SDK 类型
            this.platform = platform;
            return this;
        }

        public Builder setRoomId(String roomId) {
            //加入频道的ID
            this.roomId = roomId;
            return this;
        }

        public Builder setUserId(String userId) {
            //加入频道的用户ID
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            //加入频道的用户名称
            this.userName = userName;
            return this;
        }

        /**
         * Returns void, unlike the other Builder setters, so it must be called as its own
         * statement rather than inside a setter chain.
         */
        public void setHwAppId(String hwAppId) {
            this.hwAppId = hwAppId;
        }

        /**
         * Each call creates a new config from the Builder's current values, so one Builder can
         * produce several configs.
         */
        public AvSDKConfig build() {
            return new AvSDKConfig(this);
        }

        private String roomId;
        private String userId;
        private String userName;
    }
}
