/*
 * Shared constants for the audio/video layer: heartbeat type strings, the provider type codes
 * matched by AvSDKConfig, scene and client role codes, music playback results, and custom error
 * and warning codes. Error codes are grouped in thousands by category, with the warning one above
 * the error. For example, 4000 is the camera error and 4001 the camera warning.
 */
package com.iflytek.edu.avcommon;

/**
 * 音视频常量类
 */
public class Constants {

    /**
     * These are compared as strings; use equals rather than ==, since a value built at runtime is
     * a different String object.
     */
    public static final String HEART_BEAT_NOTIFY_TYPE_CONNECT = "Connect";
    public static final String HEART_BEAT_NOTIFY_TYPE_DISCONNECT = "Disconnect";
    public static final String HEART_BEAT_NOTIFY_TYPE_RECONNECT = "Reconnect";

    public static final String PREF_NAME = "io.agora.openlive";

    /**
     * 共享的窗口Id前缀
     */
    public static final String SHARE_SCREEN_PRE_ID ="share_";
    /**
     * 声网SDK
     */
    public static final int SDK_TYPE_SW = 1;
    /**
     * 腾讯SDK
     */
    public static final int SDK_TYPE_TX = 2;
    /**
     * 融云SDK
     */
    public static final int SDK_TYPE_RY = 3;
    /**
     * 福昕SDK
     */
    public static final int SDK_TYPE_FX = 4;
    /**
     * 华为SDK
     */
    public static final int SDK_TYPE_HW = 5;

    /**
     * 音视频场景 实时音视频
     */
    public static final int SCENE_TYPE_RTC = 1;
    /**
     * 音视频场景 直播
     */
    public static final int SCENE_TYPE_LIVE = 2;

    /**
     * Music playback results: 0 is success and -1 is failure. ERROR_CODE_NORMAL_ERROR is also 0,
     * so a bare int cannot be read without knowing which group it came from.
     */
    public static final int ERROR_CODE_MUSIC_PLAY_FAIL = -1;
    public static final int ERROR_CODE_MUSIC_PLAY_SUCESS = 0;

    /**
     * 自定义错误码
     * 下面列出的错误码均为自定义，可在返回给开发者的Warning码和Error码后面添加其他平台的错误码
     * 如返回的Error码中有error = 2000 这可能需要在两个事件中添加下面两个错误码
     * void onWarning(int warnCode, String warnMessage);
     * void onError(int errorCode, String errorMessage);
     * 可以在error 之后添加声网相关的错误码 因此error实际数值为 2000【自定义】 2【声网】
     * 这样可以添加多个声网相关的错误码 实际为 2000【自定义】 2【声网】
     * 2【声网】 在以上回调出可通过使用StringBuilder拼装。
     *
     */

    /**
     * 正常错误
     */
    public static final int ERROR_CODE_NORMAL_ERROR = 0;
    /**
     * 无错误
      */
    public static final int ERROR_CODE_NO_ERROR = 1;
    /**
     * With the two codes above, this forms the general group 0 to 2, below every category code.
     */
    public static final int ERROR_CODE_NORMAL_WARNING = 2;
    /**
     * 初始化错误
     */
    public static final int ERROR_CODE_INIT_ERROR = 1000;
    public static final int ERROR_CODE_INIT_WARNING = 1001;
    /**
     * 入会错误
     */
    public static final int ERROR_CODE_ENTER_ROOM_ERROR = 2000;
    public static final int ERROR_CODE_ENTER_ROOM_WARNING = 2001;
    /**
     * The enter-room category goes beyond its error/warning pair with parameter (2002) and server
     * (2003) codes; exit-room adds 3002 in the same way.
     */
    public static final int ERROR_CODE_ENTER_ROOM_PARAM_ERROR = 2002;
    public static final int ERROR_CODE_ENTER_ROOM_SERVER_ERROR = 2003;

    /**
     * 离开房间错误
     */
    public static final int ERROR_CODE_EXIT_ROOM_ERROR = 3000;
    public static final int ERROR_CODE_EXIT_ROOM_WARNING = 3001;
    public static final int ERROR_CODE_EXIT_ROOM_SERVER_ERROR = 3002;


    /**
     * 打开摄像头错误
     */
    public static final int ERROR_CODE_OPEN_CAMERA_ERROR = 4000;
    public static final int ERROR_CODE_OPEN_CAMERA_WARNING = 4001;
    /**
     * 打开麦克风错误
     */
    public static final int ERROR_CODE_OPEN_MIC_ERROR = 5000;
    public static final int ERROR_CODE_OPEN_MIC_WARNING = 5001;
    /**
     * 打开扬声器错误
     */
    public static final int ERROR_CODE_OPEN_SPEAKER_ERROR = 6000;
    public static final int ERROR_CODE_OPEN_SPEAKER_WARNING = 6001;
    /**
     * 共享屏幕错误
     */
    public static final int ERROR_CODE_SCREEN_SHARE_ERROR = 7000;
    public static final int ERROR_CODE_SCREEN_SHARE_WARNING = 7001;
    /**
     *编解码错误
     */
    public static final int ERROR_CODE_ENCODE_DECODE_ERROR = 8000;
    public static final int ERROR_CODE_ENCODE_DECODE_WARNING = 8001;
    /**
     * 网络错误
     */
    public static final int ERROR_CODE_NETWORK_ERROR = 9000;
    public static final int ERROR_CODE_NETWORK_WARNING = 9001;
    /**
     * 服务端错误
     */
    public static final int ERROR_CODE_SERVER_ERROR = 900;
    /**
     * The server pair 900 and 901 does not follow the thousands pattern: code / 1000 gives 0 for
     * both, the same as the general codes 0 to 2.
     */
    public static final int ERROR_CODE_SERVER_WARNING = 901;


    /**
     * 主播角色
     */
    public final static int CLIENT_ROLE_ANCHOR = 1;
    /**
     * 助理角色
     */
    public final static int CLIENT_ROLE_ASSISTANT = 2;
    /**
     * 观众角色
     */
    public final static int CLIENT_ROLE_AUDIENCE = 3;
}
