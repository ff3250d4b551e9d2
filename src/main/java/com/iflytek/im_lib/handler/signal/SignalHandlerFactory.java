/*
 * Holds a fixed table of signal handlers, built once when the class loads, with slots 0 to 14 each
 * holding one handler instance. get maps a SignalMessageBody type constant to a slot and returns
 * the instance stored there. Every call for the same type therefore gets the same object. No case
 * in get selects slot 0, and any type without a case lands on the custom handler in slot 14.
 */
package com.iflytek.im_lib.handler.signal;

import android.util.SparseArray;

import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalHandler;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;

public class SignalHandlerFactory {

    /**
     * Keyed by slot number, not by the message type constant; get does the translation between the
     * two.
     */
    private static SparseArray<ISignalHandler> mSignalHandlerArray;


    static {

        mSignalHandlerArray = new SparseArray<>();

        // A handler that does nothing. No branch of get returns it.
        mSignalHandlerArray.put(0, new ISignalHandler() {
            @Override
            public void handleMessage(SignalMessageBody message, String appInfo, ISignalEventListener listener) {
            }
        });

        //举手请求
        mSignalHandlerArray.put(1, new HandReqSignalHandler());

        //举手请求响应
        mSignalHandlerArray.put(2, new HandRespSignalHandler());

        //邀请音视频服务端推送
        mSignalHandlerArray.put(3, new InviteAVReqSignalHandler());

        //邀请音视频响应服务端推送
        mSignalHandlerArray.put(4, new InviteAVRespSignalHandler());

        //踢人服务端推送
        mSignalHandlerArray.put(5, new KickOutSignalHandler());

        //在线+离线服务端推送
        mSignalHandlerArray.put(6, new OnLineOfflineSignalHandler());

        //在线人数服务端推送
        mSignalHandlerArray.put(7, new LiveNumSignalHandler());

        //上下麦控制服务端推送
        mSignalHandlerArray.put(8, new LiveSignalHandler());

        //取消举手请求
        mSignalHandlerArray.put(9, new CancelHandReqSignalHandler());

        //频道切换通知
        mSignalHandlerArray.put(10, new ChannelSwitchNotifySignalHandler());

        //群组在线人数批量推送
        mSignalHandlerArray.put(11, new LiveNumGroupedNotifyHandler());

        //流信息服务端推送
        mSignalHandlerArray.put(12, new StreamSignalHandler());

        //群成员禁言推送
        mSignalHandlerArray.put(13, new MuteGroupMemberHandler());

        //自定义信令
        mSignalHandlerArray.put(14, new CustomSignalHandler());

    }


    /**
     * Example: ONLINE_OFFLINE_NOTIFY leads to slot 6, which holds OnLineOfflineSignalHandler.
     * Slots 1 to 14 are all filled, so get always returns a handler.
     */
    public static ISignalHandler get(int type) {
        ISignalHandler iSignalHandler;
        switch (type) {
            case SignalMessageBody.ONLINE_OFFLINE_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(6);
                break;
            case SignalMessageBody.KICK_OUT_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(5);
                break;
            case SignalMessageBody.LIVE_NUM_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(7);
                break;
            case SignalMessageBody.LIVE_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(8);
                break;
            case SignalMessageBody.INVITE_AV_REQ_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(3);
                break;
            case SignalMessageBody.INVITE_AV_RESP_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(4);
                break;
            case SignalMessageBody.HAND_REQ_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(1);
                break;
            case SignalMessageBody.HAND_RESP_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(2);
                break;
            case SignalMessageBody.CANCEL_HAND_RESP_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(9);
                break;
            case SignalMessageBody.CHANNEL_SWITCH_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(10);
                break;
            case SignalMessageBody.LIVE_NUM_GROUPED_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(11);
                break;
            case SignalMessageBody.STREAM_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(12);
                break;
            case SignalMessageBody.MUTE_GROUP_MEMBER_NOTIFY:
                iSignalHandler = mSignalHandlerArray.get(13);
                break;
            default:
                // Any type not listed above, known or new, goes to CustomSignalHandler.
                iSignalHandler = mSignalHandlerArray.get(14);
                break;
        }


        return iSignalHandler;
    }

}
