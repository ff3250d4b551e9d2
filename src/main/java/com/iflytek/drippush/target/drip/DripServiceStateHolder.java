/*
 * Process-wide singleton that holds push identifiers, the websocket address, the mob app key and
 * secret, the SDK config and bind data, so other components can read them without passing them
 * around. Every setter is gated by isEnableCollect: once it is false, writes are dropped silently,
 * while getters keep returning whatever was stored before. getRealDripPushConfigFromSP merges
 * flags persisted in SharedPreferences with the in-memory config. Debug-log, sdcard and OPPO
 * channel values only come through if setDripPushSDKConfig ran first.
 */
package com.iflytek.drippush.target.drip;

import android.content.Context;

import com.iflytek.drippush.DripPushSDKConfig;
import com.iflytek.drippush.target.mob.MobPushTarget;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;

import org.json.JSONObject;

/**
 * Desc: 保存DripPushService相关状态的单例类
 */
public class DripServiceStateHolder {
    private String deviceId;
    private String mobRid;
    private String mobDeviceId;
    private String wsAddress;
    private String mobAppKey;
    private String mobAppSec;
    private DripPushSDKConfig dripPushSDKConfig;

    private JSONObject dripBindData;

    private DripServiceStateHolder() { }

    /**
     * The nested holder class is initialized only when get() first reads INSTANCE, and JVM class
     * initialization guarantees the instance is created once even with concurrent callers.
     */
    private static class SingletonInstance {
        private static final DripServiceStateHolder INSTANCE = new DripServiceStateHolder();
    }

    /**
     * 获取单例
     *
     * @return DripServiceStateHolder单例
     */
    public static DripServiceStateHolder get() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * 设置{@link #isEnableCollect 是否允许SDK收集各种信息}
     */
    public void setEnableCollect(boolean enableCollect) {
        // Turning collection off does not clear values already stored, and turning it back on does
        // not recover writes that were dropped in between.
        this.isEnableCollect = enableCollect;
    }

    /**
     * 是否允许SDK收集各种信息，默认为true。为false时各setter不再保存数据
     */
    private boolean isEnableCollect = true;

    public boolean isEnableCollect() { return this.isEnableCollect; }

    /**
     * 获取设备唯一标识
     *
     * @return 设备唯一标识
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * 设置设备唯一标识
     *
     * @param deviceId 待设置的设备唯一标识
     */
    public void setDeviceId(String deviceId) {
        // The same guard sits in every setter; the caller gets no signal that the value was
        // ignored.
        if (!isEnableCollect) return;
        this.deviceId = deviceId;
    }

    /**
     * 获取mob推送目标组件的注册ID
     *
     * @return mob推送目标组件的注册ID
     */
    public String getMobRid() {
        return this.mobRid;
    }

    /**
     * 设置mob推送目标组件的注册ID
     *
     * @param mobRid 待设置的 mob推送目标组件的注册ID
     */
    public void setMobRid(String mobRid) {
        if (!isEnableCollect) return;
        this.mobRid = mobRid;
    }

    /**
     * 获取mob推送目标组件的注册设备ID
     *
     * @return mob推送目标组件的注册设备ID
     */
    public String getMobDeviceId() {
        return this.mobDeviceId;
    }

    /**
     * 设置mob推送目标组件的注册设备ID
     *
     * @param mobDeviceId 待设置的 mob推送目标组件的注册设备ID
     */
    public void setMobDeviceId(String mobDeviceId) {
        if (!isEnableCollect) return;
        this.mobDeviceId = mobDeviceId;
    }

    /**
     * 获取与push通道绑定的websocket地址
     *
     * @return 与push通道绑定的websocket地址
     */
    public String getWsAddress() {
        return this.wsAddress;
    }

    /**
     * 设置与push通道绑定的websocket地址
     *
     * @param wsAddress 待设置的 与push通道绑定的websocket地址
     */
    public void setWsAddress(String wsAddress) {
        if (!isEnableCollect) return;
        this.wsAddress = wsAddress;
    }

    /**
     * 获取mob推送的AppKey
     *
     * @return mob推送的AppKey
     */
    public String getMobAppKey() {
        return this.mobAppKey;
    }

    /**
     * 设置mob推送的AppKey
     *
     * @param mobAppKey 待设置的 mob推送的AppKey
     */
    public void setMobAppKey(String mobAppKey) {
        if (!isEnableCollect) return;
        this.mobAppKey = mobAppKey;
    }

    /**
     * 获取mob推送的AppSec
     *
     * @return mob推送的AppSec
     */
    public String getMobAppSec() {
        return this.mobAppSec;
    }

    /**
     * 设置mob推送的AppSec
     *
     * @param mobAppSec 待设置的 mob推送的AppSec
     */
    public void setMobAppSec(String mobAppSec) {
        if (!isEnableCollect) return;
        this.mobAppSec = mobAppSec;
    }

    /**
     * 获取SDK 配置信息
     * @return 获取SDK 配置信息
     */
    public DripPushSDKConfig getDripPushSDKConfig() {
        return this.dripPushSDKConfig;
    }

    /**
     * 设置SDK 配置信息
     * @param dripPushSDKConfig  待设置的SDK 配置信息
     */
    public void setDripPushSDKConfig(DripPushSDKConfig dripPushSDKConfig) {
        if (!isEnableCollect) return;
        this.dripPushSDKConfig = dripPushSDKConfig;
    }

    /**
     * 获取第三方绑定数据
     *
     * @return 第三方绑定数据
     */
    public JSONObject getDripBindData() {
        return this.dripBindData;
    }

    /**
     * 设置 第三方绑定数据
     *
     * @param dripBindData 待设置的 第三方绑定数据
     */
    public void setDripBindData(JSONObject dripBindData) {
        if (!isEnableCollect) return;
        // The reference itself is kept, so later changes the caller makes to this JSONObject show
        // up through getDripBindData and toString.
        this.dripBindData = dripBindData;
    }

    /**
     * 从SharedPreferences中生成一份真实的DripPushSDKConfig 和SDK 其他进行交互
     *
     * @param context 上下文
     * @return 真实的DripPushSDKConfig
     */
    public DripPushSDKConfig getRealDripPushConfigFromSP(Context context) {
        DripPushSDKConfig.Builder builder = new DripPushSDKConfig.Builder();
        // get() returns this same instance, so this reads the config last stored by
        // setDripPushSDKConfig, or null if none was ever stored.
        DripPushSDKConfig dripPushSDKConfig = get().getDripPushSDKConfig();
        DripSharedPreferencesHelper dripSharedPreferencesHelper = new DripSharedPreferencesHelper(context);
        // Each cast assumes the stored value under the key has the expected type; a value of
        // another type makes the cast throw ClassCastException.
        builder.androidOStartForegroundService((Boolean) dripSharedPreferencesHelper.getSharedPreference(DripWebSocketConstant.IS_ANDROID_O_START_FOREGROUND_SERVICE, false));
        builder.enableRouageKeepLive((Boolean) dripSharedPreferencesHelper.getSharedPreference(DripWebSocketConstant.IS_ENABLE_ROUAGE_KEEP_LIVE, false));
        // This persisted sdcard flag is overwritten a few lines down whenever an in-memory config
        // exists; for example, stored true with config false yields false.
        builder.enableLogToSdcard((Boolean) dripSharedPreferencesHelper.getSharedPreference(DripWebSocketConstant.IS_ENABLE_STORAGE_TO_SDCARD, false));
        // The URL comes only from storage and is an empty string when it was never saved.
        builder.setUrl((String) dripSharedPreferencesHelper.getSharedPreference(DripWebSocketConstant.BASE_URL, ""));
        // With no in-memory config, debug logging and the OPPO channel id and name stay at the
        // builder's defaults.
        if (dripPushSDKConfig != null) {
            builder.enableDebugLog(dripPushSDKConfig.isEnableDebugLog());
            builder.enableLogToSdcard(dripPushSDKConfig.isEnableLogToSdcard());
            builder.setOppoChannelId(dripPushSDKConfig.getOppoChannelId());
            builder.setOppoChannelName(dripPushSDKConfig.getOppoChannelName());
        }
        // A new config is built on each call and is not stored back into this holder.
        return builder.build();
    }

    public boolean getMobPushRunState() {
        // Depends only on MobPushTarget's stopped flag, not on any field held here.
        return !MobPushTarget.isPushStopped();
    }

    @Override
    public String toString() {
        // Lists every string field plus the bind data; null strings print as "null", but null bind
        // data prints as an empty string.
        return "\ndeviceId: " + deviceId +
                ",\nmobRid:  " + mobRid +
                ",\nmobDeviceId:  " + mobDeviceId +
                ",\nwsAddress:  " + wsAddress +
                ",\nmobAppKey:  " + mobAppKey +
                ",\nmobAppSec:  " + mobAppSec +
                ",\ndripBindData: " + (dripBindData == null ? "" : dripBindData.toString());
    }


}
