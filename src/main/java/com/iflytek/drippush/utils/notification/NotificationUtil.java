/*
 * Posts a push notification whose tap is delivered as a broadcast to NotificationReceiver,
 * carrying the notification as JSON. One shared instance keeps two counters. One keeps each
 * notification's PendingIntent distinct; the other gives each posted notification its own id, so
 * several can show side by side. On Android O and later the notification is bound to a channel
 * that is created on every call. Any exception is logged and swallowed.
 */
package com.iflytek.drippush.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.iflytek.drippush.R;
import com.iflytek.drippush.receiver.MessageHandle;
import com.privoto.util.log.DripLog;

public class NotificationUtil {

    private static final String TAG = "Drip-NotificationUtil";
    /**
     * Advanced on each post and paired with the msgId tag. For example, msgId "m1" posted twice
     * gets ids 0 and 1, so it shows as a new notification instead of replacing the first.
     */
    public int notifyId = 0;
    /**
     * With FLAG_UPDATE_CURRENT, two broadcasts with the same request code and equal intents would
     * share one PendingIntent. The later extras would then overwrite the earlier notification's
     * payload, so each post takes a new code.
     */
    public int requestCode = 0;

    public static NotificationUtil getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and JVM class
     * initialization makes that happen once.
     */
    private static class SingletonInstance {
        private static final NotificationUtil INSTANCE = new NotificationUtil();
    }

    private NotificationUtil() {
    }

    public void showNotification(final NotificationInfo notificationInfo, Context context) {
        try {
            Intent i_show_notification = new Intent(context, NotificationReceiver.class);
            i_show_notification.putExtra("notificationMsg", MessageHandle.parseNotificationObjToJsonStr(notificationInfo));
            i_show_notification.setAction("com.drip.client.show.notification");
            // Post-increment: the first call uses 0 and leaves the counter at 1. The value is used
            // up even if the msgId check below returns early.
            int requestCode = this.requestCode++;
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, i_show_notification, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(notificationInfo.getTitle());
            builder.setContentText(notificationInfo.getContent());
            builder.setStyle(new Notification.BigTextStyle());
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setPriority(Notification.PRIORITY_HIGH);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            builder.setAutoCancel(true);
            builder.setTicker("有新消息");
            builder.setContentIntent(pendingIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Puts every notification under the same group key, none of them as the summary.
                builder.setGroupSummary(false);
                builder.setGroup("group");
            }
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String channelId = "com.normal";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channelId);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not reset the importance the
                // user chose.
                NotificationChannel mChannel = new NotificationChannel(channelId, "Normal", importance);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(mChannel);
                }
            }
            // The msgId is the notification tag. A null one stops here, after the channel exists
            // but before anything is shown, and notifyId is not advanced.
            if (notificationInfo.getMsgId() == null){
                DripLog.e(TAG, "msgId is NULL");
                return;
            }
            if (notificationManager != null) {
                notificationManager.notify(notificationInfo.getMsgId(), this.notifyId++, builder.build());
            } else {
                DripLog.e(TAG, "notificationManager is NULL ");
            }
        } catch (Exception e) {
            DripLog.e(TAG, "showNotification : " + e.getMessage());
        }
    }
}
