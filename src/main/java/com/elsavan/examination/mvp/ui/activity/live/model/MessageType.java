/*
 * Integer codes for BaseMessage.getMessageType; NotifyMessage reports NOTIFY_MESSAGE, value 3.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class MessageType {
    //左边消息
    public final static int LEFT_MESSAGE = 1;
    //右边消息
    public final static int RIGHT_MESSAGE = 2;
    //通知消息
    public final static int NOTIFY_MESSAGE = 3;
}
