/*
 * Handles a tap on a push notification. The broadcast carries the notification as a JSON string,
 * which is parsed back into a NotificationInfo and reported as opened. It is then acted on by its
 * action field: starting a parsed intent, launching a package or viewing a URL. Last, the
 * notification is re-serialized and broadcast inside the app's own package. Errors in reporting or
 * launching are logged and do not stop that broadcast.
 */
package com.iflytek.drippush.utils.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.iflytek.drippush.https.HttpCallbackStringListener;
import com.iflytek.drippush.receiver.MessageHandle;
import com.iflytek.drippush.utils.AppUtil;
import com.privoto.util.log.DripLog;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = "Drip-NotificationReceiver";

    @Override
    public void onReceive(final Context context, Intent intent) {
        DripLog.i(TAG, intent.getAction());
        // This is the same key NotificationUtil fills when it builds the PendingIntent. If parsing
        // yields null, nothing is reported or launched.
        String notificationMsg = intent.getStringExtra("notificationMsg");
        final NotificationInfo notificationInfo = MessageHandle.parseNotificationJsonToObj(notificationMsg);
        if (notificationInfo == null){
            return;
        }
        try {
            // The open report is fire-and-forget: both callbacks are empty, so a failed report
            // does not hold up the launch below.
            MessageHandle.sendReportMessage(notificationInfo.getMsgId(), "OPENED", context, new HttpCallbackStringListener() {
                @Override
                public void onSuccess(String response) {

                }

                @Override
                public void onFail(Exception errorinfo) {
                }
            });
            if ("intent".equals(notificationInfo.getAction())){
                Intent i = Intent.parseUri(notificationInfo.getIntent(), Intent.URI_INTENT_SCHEME);
                // The selector is cleared and the four URI-grant flags are removed. The target is
                // then resolved from the parsed intent itself, and the start passes on none of
                // this app's URI permissions.
                i.setSelector(null);
                i.setFlags(i.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // A receiver's context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK; the url branch sets the same flag.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }else if ("pkg_name".equals(notificationInfo.getAction())){
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(notificationInfo.getPkg_name());
                context.startActivity(launchIntent);
            }else if ("url".equals(notificationInfo.getAction())){
                Uri uri = Uri.parse(notificationInfo.getUrl());
                final Intent url_intent = new Intent("android.intent.action.VIEW", uri);
                url_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(url_intent);
            }
        }catch (Exception e) {
            DripLog.e(TAG, "NotificationReceiver : " + e.getMessage());
        }
        // This runs outside the try, so the app learns of the click even when reporting or
        // launching threw. An unknown action also reaches here with nothing launched.
        sendDripPushReceiver(notificationInfo, context);
    }

    /**
     * Builds a payload like {"op":"onClickNotification","notificationMsg":"..."} and broadcasts it
     * on the action <package>.push.MESSAGE. setPackage limits delivery to this app.
     */
    private void sendDripPushReceiver(NotificationInfo notificationInfo, Context context) {
        Intent i_msg = new Intent();
        i_msg.setAction(AppUtil.getPackageName(context) + ".push.MESSAGE");
        JSONObject push_msg = new JSONObject();
        try {
            push_msg.put("op", "onClickNotification");
            push_msg.put("notificationMsg", MessageHandle.parseNotificationObjToJsonStr(notificationInfo));
        }catch (JSONException e) {
            // If a put fails, the partly filled object is still sent.
            DripLog.e(TAG,"sendDripPushReceiver" + e.getMessage());
        }
        i_msg.putExtra("msg", push_msg.toString());
        i_msg.setPackage(AppUtil.getPackageName(context));
        context.sendBroadcast(i_msg);
    }
}
