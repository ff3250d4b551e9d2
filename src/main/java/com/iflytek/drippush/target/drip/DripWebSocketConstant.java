/*
 * Shared constants: intent actions, notification ids and channel names, and SharedPreferences keys
 * such as the foreground-service, keep-alive, sdcard-logging and base-URL flags read by
 * DripServiceStateHolder and JobSchedulerService. The key strings are what gets written to
 * storage, so changing a key's value makes data saved under the old value unreachable.
 */
package com.iflytek.drippush.target.drip;

public class DripWebSocketConstant {
    public static final String MESSAGE = ".push.MESSAGE";

    public static final String SHOW_NOTIFICATION_ACTION = "com.drip.client.show.notification";


    /**
     * Used as the notification id in every startForeground call of
     * JobSchedulerService.onStartCommand.
     */
    public static final int Notification_ID = -9999;

    public static final String Normal_Notification_Channel_NAME = "Normal";
    public static final String Normal_Notification_Channel_ID = "com.normal";
    //application id
    public static final String D_APPID = "com.drip.client.appid";
    //deviceid
    public static final String D_DEVICE_ID = "drip.device.id";
    public static final String SEND_DATA_TO_SERVER_ACTION = "SEND_DATA_TO_SERVER_ACTION";
    //service存活状态
    public static final String ON_LINE = "online";
    //已接受消息列表
    public static final String RECENT_MSGID_LIST = "RECENT_MSGID_LIST";
    //缓存上报消息ID的列表
    public static final String REPORT_MSGID_LIST = "REPORT_MSGID_LIST";
    public static final String SET_HEART_TIMER_TIME_ACTION = "SET_HEART_TIMER_TIME_ACTION";
    public static final String SET_HEART_TIME_ACTION = "SET_HEART_TIME_ACTION";
    public static final String SET_HEART_SECTION_TIME_ACTION = "SET_HEART_SECTION_TIME_ACTION";
    public static final String SET_REGULAR_HEART_TIME_ACTION = "SET_REGULAR_HEART_TIME_ACTION";
    public static final String ANDROID_ID = "ANRDOID_ID";
    public static final String TEST_MSGID = "TEST_MSGID";
    public static final String USER_PHONE_NUM = "USER_PHONE_NUM";
    //websocket url
    public static final String WEBSOCKET_URL = "WEBSOCKET_URL";
    //通知 专用与判断是否显示前台通知
    public static final String IS_ANDROID_O_START_FOREGROUND_SERVICE = "IS_ANDROID_O_START_FOREGROUND_SERVICE";
    public static final String IS_LAST_HAS_STORAGE_PERMISSION = "IS_LAST_HAS_STORAGE_PERMISSION";
    //通知 主通道
    public static final String Notification_Channel_NAME = "My App";
    /**
     * JobSchedulerService uses this id both for setChannelId and for creating the
     * NotificationChannel, so the two always refer to the same channel.
     */
    public static final String Notification_Channel_ID = "com.myApp";

    public static final String IS_USER_STOP_PUSH = "IS_USER_STOP_PUSH";

    public static final String IS_USER_START_PUSH = "IS_USER_START_PUSH";

    public static final String INTEGRATE_TYPE = "INTEGRATE_TYPE";

    /**
     * Read with default false in getRealDripPushConfigFromSP to set the builder's keep-alive flag.
     */
    public static final String IS_ENABLE_ROUAGE_KEEP_LIVE = "IS_ENABLE_ROUAGE_KEEP_LIVE";

    /**
     * Read with default false as the persisted sdcard-logging flag, which an in-memory config
     * overrides when one is present.
     */
    public static final String IS_ENABLE_STORAGE_TO_SDCARD = "IS_ENABLE_STORAGE_TO_SDCARD";

    //mob推送服务的RID
    public static final String MOB_R_ID = "MOB_R_ID";
    //推送的地址
    public static final String BASE_URL = "BASE_URL";
    //厂商推送 token 存储key
    public static final String MANUFACTURER_TOKEN = "MANUFACTURER_TOKEN";

    public static final String HIDE_RECEIPT = "hide.recepit";
}
