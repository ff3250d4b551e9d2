/*
 * Static helpers for the receiver side of message handling. Pass-through text is wrapped in the
 * "vendor" JSON that DripPushReceiver expects and broadcast to the app's own package. Notification
 * JSON is converted to and from NotificationInfo. Receipts travel by the channel stored under
 * "hide.recepit": a local broadcast for "websocket", or HTTP for "http". Over HTTP, "GOT" ids are
 * queued in preferences as a '#'-joined list and later posted together by consumeBactchSendReport,
 * while "OPENED" is posted at once. Both HTTP paths need a stored BASE_URL.
 */
package com.iflytek.drippush.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.iflytek.drippush.https.HttpCallbackStringListener;
import com.iflytek.drippush.https.HttpUtils;
import com.iflytek.drippush.internal.handler.DripMessageHandler;
import com.iflytek.drippush.utils.AppUtil;
import com.iflytek.drippush.utils.ApplicationUtil;
import com.iflytek.drippush.utils.DeviceIdUtil;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.iflytek.drippush.utils.notification.NotificationInfo;
import com.iflytek.drippush.utils.notification.NotificationUtil;
import com.privoto.util.log.DripLog;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHandle {
    private static final String TAG = "Drip-MessageHandle";


    /**
     * 解析消息并回调给用户
     */
    public static void handleResult(Context context, String msg) {
        // All parsing and dispatch of the raw message is delegated to the shared handler instance.
        DripMessageHandler.get().handleMessage(context, msg);
    }

    /**
     * 透传消息传到本地
     */
    public static void sendVendorMsg(Context context, String vendorMsgString, String msgId) {
        // These fields match the "vendor" branch of DripPushReceiver.onReceive with msg_type
        // "msg", so the text ends up in the subclass's onMessage.
        JSONObject obj = new JSONObject();
        try {
            obj.put("op", "vendor");
            obj.put("msgid", msgId);
            obj.put("msg_type", "msg");
            obj.put("msg", vendorMsgString);
        } catch (JSONException e) {
            // After a JSONException the object built so far is still broadcast below.
            DripLog.e(TAG, msgId + ":sendVendorMsg" + e.getMessage());
        }
        Intent intent = new Intent();
        // The action is the package name plus ".push.MESSAGE", for example
        // "com.example.app.push.MESSAGE". setPackage limits delivery to receivers in the same app.
        intent.setAction(AppUtil.getPackageName(context)+".push.MESSAGE");
        intent.putExtra("msg", obj.toString());
        intent.setPackage(AppUtil.getPackageName(context));
        context.sendBroadcast(intent);
        DripLog.i(TAG, vendorMsgString);
    }


    /**
     * 把通过解析得到的通知栏消息转成NotificationInfo对象，然后发生显示
     */
    public static void showNotification(String messageId, String data, Context context) {
        JSONObject msgObj = null;
        try {
            msgObj = new JSONObject(data);

            // The data must contain an "android" object; getJSONObject throws otherwise, the error
            // is logged and nothing is shown.
            JSONObject notiObj = msgObj.getJSONObject("android");
            NotificationInfo information = parseNotificationJsonToObj(notiObj.toString());

            if (null != information) {
                // The messageId argument replaces any "msgid" read from the "android" object.
                information.setMsgId(messageId);
                NotificationUtil.getInstance().showNotification(information, context);
            }
        } catch (Exception e) {
            DripLog.e(TAG, "showNotification" + e.getMessage());
        }
    }


    /**
     * 带JSON格式的通知通知消息转换成NotificationInfo对象
     */
    public static NotificationInfo parseNotificationJsonToObj(String jsonString) {
        // Returns null only when parsing the string fails; each absent field is set as "" because
        // optString is used.
        NotificationInfo information = null;
        try {
            JSONObject subObj = new JSONObject(jsonString);
            String content = subObj.optString("content");
            String title = subObj.optString("title");
            String action = subObj.optString("action");
            String intent = subObj.optString("intent");
            String extras = subObj.optString("extras");
            String msgid = subObj.optString("msgid");
            String url = subObj.optString("url");
            String pkg_name=subObj.optString("pkg_name");
            information = new NotificationInfo();
            information.setContent(content);
            information.setTitle(title);
            information.setAction(action);
            information.setIntent(intent);
            information.setExtras(extras);
            information.setMsgId(msgid);
            information.setUrl(url);
            information.setPkg_name(pkg_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return information;
    }



    /**
     * 通知通知消息转换成JsonString对象
     */
    public static String parseNotificationObjToJsonStr(NotificationInfo notificationInfo) {
        // Returns "" if building the JSON fails; the keys mirror those read by
        // parseNotificationJsonToObj, so the two round-trip.
        String jsonString = "";
        try {
            JSONObject subObj = new JSONObject();
            subObj.put("content", notificationInfo.getContent());
            subObj.put("title", notificationInfo.getTitle());
            subObj.put("action", notificationInfo.getAction());
            subObj.put("intent", notificationInfo.getIntent());
            subObj.put("extras", notificationInfo.getExtras());
            subObj.put("msgid", notificationInfo.getMsgId());
            subObj.put("url", notificationInfo.getUrl());
            subObj.put("pkg_name", notificationInfo.getPkg_name());
            jsonString = subObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonString;
    }



    /**
     * 根据配置将消息反馈到服务端
     */
    public static void sendReportMessage(String msgid, String reportFlag, Context context, HttpCallbackStringListener callbackStringListener) {
        DripSharedPreferencesHelper sp = new DripSharedPreferencesHelper(context);
        // An unset preference defaults to "websocket"; values other than "websocket", "http" and
        // "off" match no branch and send nothing.
        String hideReceipt = (String) sp.getSharedPreference("hide.recepit", "websocket");
        if ("websocket".equals(hideReceipt)) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("m", msgid);
                obj.put("r", reportFlag);
                obj.put("o", "report");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            // The action and the extra key are the same string, and delivery stays within this
            // app's package.
            intent.setAction("SEND_DATA_TO_SERVER_ACTION");
            intent.putExtra("SEND_DATA_TO_SERVER_ACTION", obj.toString());
            intent.setPackage(AppUtil.getPackageName(context));
            context.sendBroadcast(intent);
        } else if ("http".equals(hideReceipt)) {
            String appid = ApplicationUtil.getMetaDataString(context, "com.drip.client.appid");
            String deviceid = DeviceIdUtil.readDeviceID(context);
            // Over HTTP only "GOT" and "OPENED" are handled; appid and deviceid are used only by
            // the "OPENED" upload.
            if ("GOT".equals(reportFlag)) {
                //         开始收集接收回执消息
                MessageHandle.produceBactchSendReport(context, msgid);
            } else if ("OPENED".equals(reportFlag)) {
                //        开启之后上传网络
                MessageHandle.uploadMsgReceive(context, appid, deviceid, msgid, reportFlag, callbackStringListener);
            }
        } else if ("off".equals(hideReceipt)) {

        }
    }


    /**
     * 将消息回执上传到服务端
     */
    private static void uploadMsgReceive(Context context, String app_id, String device_id, String msg_id, String report, HttpCallbackStringListener callbackStringListener) {
        DripSharedPreferencesHelper sp = new DripSharedPreferencesHelper(context);
        // Nothing is sent when no BASE_URL is stored; "v1/report" is appended with no separator
        // added, so the stored value must already end with one.
        String baseUrl = (String) sp.getSharedPreference("BASE_URL", "");

        if (TextUtils.isEmpty(baseUrl)) {
            DripLog.d(TAG, "base url is null");
            return;
        }

        String url = baseUrl + "v1/report";

        JSONObject obj = new JSONObject();
        try {
            obj.put("appid", app_id);
            obj.put("deviceid", device_id);
            obj.put("msgid", msg_id);
            obj.put("report_type", report);
            obj.put("manufacturer", "comet");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.doPost(context, url, callbackStringListener, obj.toString(), 0);
    }


    /**
     * Appends with '#' as separator: a stored "a1" plus "b2" becomes "a1#b2", and an empty store
     * becomes just "b2". Being static synchronized, it shares one class lock with
     * consumeBactchSendReport.
     */
    public static synchronized void produceBactchSendReport(Context context, String msgid) {
        DripSharedPreferencesHelper sp = new DripSharedPreferencesHelper(context);
        String sharedPreference = (String) sp.getSharedPreference(REPORT_MSGID_LIST, "");
        if (!TextUtils.isEmpty(sharedPreference)) {
            sharedPreference += "#" + msgid;
        } else {
            sharedPreference = msgid;
        }
        sp.put(REPORT_MSGID_LIST, sharedPreference);
    }


    /**
     * Preference key that holds the queued "GOT" message ids.
     */
    private static final String REPORT_MSGID_LIST = "REPORT_MSGID_LIST";

    public static synchronized void consumeBactchSendReport(Context context) {
        final DripSharedPreferencesHelper sp = new DripSharedPreferencesHelper(context);
        final String reportMsgidListOriginal = (String) sp.getSharedPreference(REPORT_MSGID_LIST, "");
        // An empty queue means there is nothing to report, so no request is made.
        if (TextUtils.isEmpty(reportMsgidListOriginal)) {
            return;
        }
        DripSharedPreferencesHelper sharedPreferencesHelper = new DripSharedPreferencesHelper(context);
        String baseUrl = (String) sharedPreferencesHelper.getSharedPreference("BASE_URL","");

        if (TextUtils.isEmpty(baseUrl)) {
            DripLog.d(TAG, "base url is null");
            return;
        }

        String url = baseUrl + "v1/report";

        String app_id = ApplicationUtil.getMetaDataString(context, "com.drip.client.appid");
        String device_id = DeviceIdUtil.readDeviceID(context);

        JSONObject obj = new JSONObject();
        try {
            obj.put("appid", app_id);
            obj.put("deviceid", device_id);
            // The whole '#'-joined string is sent as a single msgid value with one "GOT" report
            // type.
            obj.put("msgid", reportMsgidListOriginal);
            obj.put("report_type","GOT");
            obj.put("manufacturer", "comet");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.doPost(context, url, new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String response) {
                    String reportMsgidListNew = (String) sp.getSharedPreference(REPORT_MSGID_LIST, "");
                    DripLog.d(TAG, "reportMsgidListOriginal : " + reportMsgidListOriginal);
                    DripLog.d(TAG, "reportMsgidListNew : " + reportMsgidListNew);
                    // On success the stored list is reset to empty; onFail leaves it unchanged, so
                    // the next call sends it again.
                    sp.put(REPORT_MSGID_LIST, "");


            }

            @Override
            public void onFail(Exception e) {
                DripLog.d(TAG, "onFail : " + e.toString());
            }
        }, obj.toString(), 0);
    }
}
