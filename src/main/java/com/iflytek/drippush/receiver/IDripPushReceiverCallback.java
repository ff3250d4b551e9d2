package com.iflytek.drippush.receiver;

import android.content.Context;

/**
 * Callback set driven by MessageBroadcastNotifyBridge. DripPushReceiver implements it by
 * delegating each method to its own method of the same name. Subclasses therefore get one set of
 * events whatever the delivery path.
 */
@SuppressWarnings("unused")
public interface IDripPushReceiverCallback {
    /**
     * 绑定设备，与服务端通信的唯一标识
     *
     * @param context   上下文
     * @param deviceId  设备Id
     * @param errorCode 绑定设备错误码
     */
    void onBind(Context context, String deviceId, String errorCode);

    /**
     * 收到自定义消息
     *
     * @param context   上下文
     * @param messageId 消息Id
     * @param message   消息内容
     */
    void onMessage(Context context, String messageId, String message);

    /**
     * 收到标准通知栏消息
     *
     * @param context          上下文
     * @param messageId        消息Id
     * @param notificationJson 通知栏消息Json格式串
     */
    void onNotification(Context context, String messageId, String notificationJson);

    /**
     * 用户点击通知栏消息后的回调
     *
     * @param context                 上下文
     * @param messageId               消息Id
     * @param title                   消息标题
     * @param content                 消息内容
     * @param customContentJsonString 消息附加内容
     */
    void onClickNotification(Context context, String messageId, String title, String content, String customContentJsonString);

    /**
     * 链接状态变更回调通知
     *
     * @param context       上下文
     * @param state         当前链接状态
     * @param stateJsonStr  状态变更信息
     */
    void onStateChanged(Context context, String state, String stateJsonStr);

    /**
     * 推送服务初始化成功回调
     *
     * @param context 上下文
     * @param msg     成功回调信息
     */
    void onIntegrateSuccess(Context context, String msg);

    /**
     * Push服务初始化失败错误回调
     *
     * @param context 上下文
     * @param msg     错误结果类型
     */
    void onIntegrateError(Context context, String msg);
}
