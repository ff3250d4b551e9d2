package com.iflytek.drippush.target.drip;

/**
 * DripPushServiceProxy 与 DripPushService 之间交互constract
 *
 */

class DPSConstract {

    /**
     * These are Message.what codes sent to DripPushService. DripServiceHandler only acts on 4 and
     * 5.
     */
    static final int MSG_START = 1;
    /**
     * MSG_WHAT_CLEAR_USER_STOP_FLAG goes in arg1, not what, so its value 1 does not collide with
     * MSG_START.
     */
    static final int MSG_SET_CLIENT_MESSENGER = 2;
    //启动服务 前台模式 with Notification
    static final int MSG_STRAT_FOREGROUND = 3;

    /**
     * 强制重连tcp
     */
    public static final int MSG_FORCE_RECONNECT_TCP = 4;
    /**
     * 强制断开tcp
     */
    public static final int MSG_FORCE_DISCONNECT_TCP = 5;

    /**
     * 清除用户停止推送标志位
     */
    public static final int MSG_WHAT_CLEAR_USER_STOP_FLAG = 1;
}
