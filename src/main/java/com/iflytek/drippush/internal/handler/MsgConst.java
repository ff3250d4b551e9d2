/*
 * Shared JSON keys and values for drip push messages. MiuiMessageHandler reads op, msg_type, msgid
 * and notification through these names. MSG_VALUE_MSG_TYPE_NOTIFICATION and MSG_KEY_NOTIFICATION
 * share the literal "notification", but the first is a value of msg_type and the second is the key
 * of the notification body, so changing one does not change the other.
 */
package com.iflytek.drippush.internal.handler;

/**
 * 消息字段定义
 *
 */
public class MsgConst {

    // 消息头类型定义

    public static final String MSG_KEY_DEVICE_ID = "deviceid";
    public static final String MSG_KEY_PLATFORM = "platform";

    /**
     * In the shown handlers only the value "push" of this key is checked; any other op value is
     * rejected there.
     */
    public static final String MSG_KEY_OP = "op";
    public static final String MSG_VALUE_OP_BIND = "bind"; // 绑定操作
    public static final String MSG_VALUE_OP_PUSH = "push"; // 推送消息
    public static final String MSG_VALUE_OP_VENDOR = "vendor";
    public static final String MSG_VALUE_OP_ON_INTEGRATE_SUCCESS = "onIntegrateSuccess";
    public static final String MSG_VALUE_OP_ON_INTEGRATE_ERROR = "onIntegrateError";
    /** 通知点击 */
    public static final String MSG_VALUE_OP_ON_CLICK_NOTIFICATION = "onClickNotification";

    /** 消息 id */
    public static final String MSG_KEY_MSGID = "msgid";
    /** 消息类型 */
    public static final String MSG_KEY_MSG_TYPE = "msg_type";
    /** 响应状态码 */
    public static final String MSG_KEY_CODE = "code";
    /** 失败原因 */
    public static final String MSG_KEY_EMSG = "emsg";
    /** 操作结果 */
    public static final String MSG_KEY_STATE = "state";

    /** 消息类型：透传消息 */
    public static final String MSG_VALUE_MSG_TYPE_MSG = "msg";
    /** 消息类型：通知消息 */
    public static final String MSG_VALUE_MSG_TYPE_NOTIFICATION = "notification";
    /** notification 内容 */
    public static final String MSG_KEY_NOTIFICATION = "notification";

    public static final String MSG_VALUE_PLATFORM_ANDROID = "android"; // Android系统

}
