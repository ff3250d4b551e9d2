/*
 * Turns broadcasts into calls to the abstract callbacks a subclass implements. Each intent is
 * first offered to MessageBroadcastNotifyBridge through bridgeCallback. If the bridge does not
 * consume it, the "msg" extra is parsed as JSON and routed by its "op" field. Push and
 * pass-through messages are filtered by platform and checked for duplicates through
 * DripMessageHandler before any callback runs. Push messages also send a "GOT" receipt through
 * MessageHandle.sendReportMessage. onNotification is the only callback with a default body, which
 * shows the notification.
 */
package com.iflytek.drippush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.iflytek.drippush.https.HttpCallbackStringListener;
import com.iflytek.drippush.internal.handler.DripMessageHandler;
import com.iflytek.drippush.internal.handler.MessageBroadcastNotifyBridge;
import com.iflytek.drippush.target.mode.WrapperEnumError;
import com.iflytek.drippush.utils.notification.NotificationInfo;
import com.privoto.util.log.DripLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备端推送达到后，由drip回调，用户自行在这里处理得到的消息
 */
@SuppressWarnings("unused")
public abstract class DripPushReceiver extends BroadcastReceiver {
    public static final String TAG = "Drip-DripPushReceiver";

    /**
     * Each interface method forwards to this receiver's method of the same name, so messages the
     * bridge handles reach the same overrides as JSON broadcasts.
     */
    private final IDripPushReceiverCallback bridgeCallback = new IDripPushReceiverCallback(){

        @Override
        public void onBind(Context context, String deviceID, String errorCode) {
            DripPushReceiver.this.onBind(context, deviceID, errorCode);
        }

        @Override
        public void onMessage(Context context, String messageId, String message) {
            DripPushReceiver.this.onMessage(context, messageId, message);
        }

        @Override
        public void onNotification(Context context, String messageId, String notificationJson) {
            DripPushReceiver.this.onNotification(context, messageId, notificationJson);
        }

        @Override
        public void onClickNotification(Context context, String messageId, String title, String content, String customContentString) {
            DripPushReceiver.this.onClickNotification(context, messageId, title, content, customContentString);
        }

        @Override
        public void onStateChanged(Context context, String state, String message) {
            DripPushReceiver.this.onStateChanged(context, state, message);
        }

        @Override
        public void onIntegrateSuccess(Context context, String message) {
            DripPushReceiver.this.onIntegrateSuccess(context, message);
        }

        @Override
        public void onIntegrateError(Context context, String message) {
            DripPushReceiver.this.onIntegrateError(context, message);
        }
    };

    public DripPushReceiver() {
        // Logs once for each instance created, which helps show when the system builds a receiver.
        DripLog.d(TAG, "DripPushReceiver initialed!!!");
    }

    /**
     * Declared final so subclasses cannot skip the dispatch; they only override the callbacks.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A true result means the bridge already delivered the intent, so the JSON path below must
        // not deliver it a second time.
        if (MessageBroadcastNotifyBridge.handleMobPushReceiverMessage(context, intent, bridgeCallback)) {
            return;
        }

        // Reads the same extra that MessageHandle.sendVendorMsg fills; an intent without it is
        // ignored silently.
        String msg = intent.getStringExtra("msg");

        if (null == msg) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(msg);
            // optString yields "" for a missing "op", which matches no branch, so such a message
            // produces no callback.
            String op = obj.optString("op");

            if ("bind".equals(op)) {
                // 绑定
                handleBindMsg(context, obj);

            } else if ("push".equals(op)) {
                if (handlePushMsg(context, obj)) return;
            } else if ("vendor".equals(op)) {
                if (handleVendorMsg(context, obj)) return;
            } else if ("state".equals(op)) {
                handleStateMsg(context, obj);
            }else if("onClickNotification".equals(op)){
                handleClickNotificationMsg(context, obj);
            }else if("onIntegrateError".equals(op)){
                handleIntegrateErrorMsg(context, obj);
            }else if("onIntegrateSuccess".equals(op)){
                handleIntegrateSuccessMsg(context, obj);
            }
        } catch (Exception e) {
            // Malformed JSON, a missing required field or an exception thrown by a subclass
            // callback is logged here and not propagated out of onReceive.
            DripLog.e(TAG, "DripPushReceiver:onReceive : " + e.getMessage());
        }

    }

    private void handleIntegrateSuccessMsg(Context context, JSONObject obj) {
        // A missing "emsg" is passed on as an empty string rather than null.
        String message = obj.optString("emsg");
        onIntegrateSuccess(context,message);
    }

    private void handleIntegrateErrorMsg(Context context, JSONObject obj) {
        String message = obj.optString("emsg");
        onIntegrateError(context,message);
    }

    private void handleClickNotificationMsg(Context context, JSONObject obj) throws JSONException {

        // getString throws when "notificationMsg" is absent, which ends in the catch of onReceive;
        // a non-JSON value makes the parser return null, so no click callback is made.
        NotificationInfo notificationInfo = MessageHandle.parseNotificationJsonToObj(obj.getString("notificationMsg"));
        if ( notificationInfo!= null) {
            onClickNotification(context, notificationInfo.getMsgId(), notificationInfo.getTitle(), notificationInfo.getContent(), notificationInfo.getExtras());
        }
    }

    private void handleStateMsg(Context context, JSONObject obj) {
        // "code" becomes the state and "emsg" the message; either is "" when absent.
        onStateChanged(context, obj.optString("code"), obj.optString("emsg"));
    }

    /**
     * 处理透传
     */
    private boolean handleVendorMsg(Context context, JSONObject obj) {
        String platform = obj.optString("platform");
        // An empty or missing platform counts as Android; any other value, for example "ios", is
        // dropped and reported as handled by returning true.
        if (!TextUtils.isEmpty(platform) && !"android".equals(platform)) {
            DripLog.i(TAG, "platform is not android, now is " + platform + " , do nothing");
            return true;
        }

        // 透传消息
        String messageId = obj.optString("msgid");

        DripLog.i(TAG, "服务端返回透传消息 : " + messageId);

        // Duplicate checking is only done when the id is non-empty, so id-less pass-through
        // messages are always delivered.
        if (!TextUtils.isEmpty(messageId)) {
            boolean isSameMessage = DripMessageHandler.get().testSameMessageId(context, messageId);
            if (isSameMessage) {
                return true;
            }
        }

        String msg_type = obj.optString("msg_type");
        // Only msg_type "msg" reaches onMessage; any other type is accepted but produces no
        // callback.
        if ("msg".equals(msg_type)) {
            onMessage(context, messageId, obj.optString("msg"));
        }

        return false;
    }

    /**
     * 处理推送消息
     */
    private boolean handlePushMsg(Context context, JSONObject obj) {
        String platform = obj.optString("platform");
        if (!TextUtils.isEmpty(platform) && !"android".equals(platform)) {
            DripLog.i(TAG, "platform is not android, now is " + platform + " , do nothing");
            return true;
        }

        // 推送消息
        String messageId = obj.optString("msgid");

        DripLog.i(TAG, "服务端返回通知栏消息 : " + messageId);

        // Unlike the pass-through path, the duplicate check runs even for an empty id.
        boolean isSameMessage = DripMessageHandler.get().testSameMessageId(context, messageId);
        if (isSameMessage) {
            return true;
        }

        // The receipt is sent before the subclass sees the message, and the empty listener means
        // its outcome is ignored.
        MessageHandle.sendReportMessage(messageId, "GOT" , context, new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFail(Exception e) {

            }
        });
        String msg_type = obj.optString("msg_type");
        // "msg" sends the raw "msg" field to onMessage; any other or missing type treats the
        // "notification" field as notification JSON.
        if ("msg".equals(msg_type)) {
            onMessage(context, messageId, obj.optString("msg"));
        } else {
            onNotification(context, messageId, obj.optString("notification"));
        }

        return false;
    }

    private void handleBindMsg(Context context, JSONObject obj) {
        // Bind always reports the success code; deviceid is "" when the field is missing.
        onBind(context, obj.optString("deviceid"), WrapperEnumError.SUCCESS.getCode());
    }


    /**
     * 收到完整的通知栏消息格式
     *
     * @param messageId 消息Id
     * @param notificationJson 通知栏消息Json格式串
     */
    protected void onNotification(Context context, String messageId, String notificationJson) {
        // A subclass that overrides this without calling super takes over displaying the
        // notification itself.
        MessageHandle.showNotification(messageId, notificationJson, context);
    }

    /**
     * 用户点击通知后的回调
     */
    protected abstract void onClickNotification(Context context, String messageId, String title, String content, String customContentString);

    /**
     * 收到透传消息
     *
     * @param messageId 消息Id
     * @param message 消息内容
     */
    protected abstract void onMessage(Context context, String messageId, String message);

    /**
     * 绑定设备，与服务端通信的唯一标识
     *
     * @param deviceid      设备Id
     */
    protected abstract void onBind(Context context, String deviceid, String errorCode);

    /**
     * 链接状态变更回调通知
     */
    protected abstract void onStateChanged(Context context, String state, String message);

    /**
     *  Drip服务初始化失败时通知开发者
     */
    protected abstract void onIntegrateError(Context context, String message);

    /**
     *  Drip服务初始化成功时通知开发者
     */
    protected abstract void onIntegrateSuccess(Context context, String message);
}
