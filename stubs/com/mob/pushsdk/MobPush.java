// Stand-in for MobPush (not served): local push client without the vendor cloud.
package com.mob.pushsdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * No vendor cloud, so nothing is pushed to this device. The registration id and device token are
 * built from the app key and package; the added receivers get the tag callbacks.
 */
public class MobPush {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final List<MobPushReceiver> receivers = new ArrayList<>();
    private static final Set<String> tags = new LinkedHashSet<>();
    private static boolean stopped;

    public static void addPushReceiver(MobPushReceiver receiver) {
        synchronized (receivers) {
            if (receiver != null && !receivers.contains(receiver)) {
                receivers.add(receiver);
            }
        }
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
    }

    public static void getRegistrationId(final MobPushCallback<String> callback) {
        final String rid = id("rid");
        handler.post(() -> callback.onCallback(rid));
    }

    public static void getDeviceToken(final MobPushCallback<String> callback) {
        final String token = id("token");
        handler.post(() -> callback.onCallback(token));
    }

    public static boolean isPushStopped() {
        return stopped;
    }

    /**
     * This only sets the flag that isPushStopped returns, and nothing else in this stub checks it,
     * whereas MobPush stops receiving pushes.
     */
    public static void stopPush() {
        stopped = true;
    }

    public static void restartPush() {
        stopped = false;
    }

    public static void addTags(final String[] newTags) {
        synchronized (tags) {
            tags.addAll(Arrays.asList(newTags));
        }
        // Each added receiver gets the change with error code 0, posted on the main thread, and no
        // server is contacted; MobPush reports the server's result instead.
        tagsCallback(newTags, 1);
    }

    public static void deleteTags(final String[] oldTags) {
        synchronized (tags) {
            tags.removeAll(Arrays.asList(oldTags));
        }
        tagsCallback(oldTags, 2);
    }

    /** Shows the notification through the system notification manager. */
    public static void sendLocalNotification(MobPushLocalNotification notification,
                                             final MobPushCallback<MobPushResult> callback) {
        Context context = MobSDK.getContext();
        MobPushResult result;
        if (context == null) {
            result = new MobPushResult(-1, "MobSDK not initialised");
        } else {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel("mobpush_local", "MobPush",
                        NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, "mobpush_local");
            } else {
                builder = new Notification.Builder(context);
            }
            builder.setContentTitle(notification.title)
                    .setContentText(notification.content)
                    .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                            : android.R.drawable.stat_notify_chat)
                    .setWhen(notification.timestamp > 0 ? notification.timestamp : System.currentTimeMillis());
            manager.notify(notification.notificationId, builder.build());
            result = new MobPushResult(0, "success");
        }
        final MobPushResult r = result;
        if (callback != null) {
            handler.post(() -> callback.onCallback(r));
        }
    }

    private static void tagsCallback(final String[] changed, final int operation) {
        List<MobPushReceiver> list;
        synchronized (receivers) {
            list = new ArrayList<>(receivers);
        }
        for (final MobPushReceiver receiver : list) {
            handler.post(() -> receiver.onTagsCallback(MobSDK.getContext(), changed, operation, 0));
        }
    }

    /** A stable id from the app key and the package name. */
    private static String id(String kind) {
        Context context = MobSDK.getContext();
        String seed = kind + ":" + MobSDK.getAppkey() + ":" + (context == null ? "" : context.getPackageName());
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(seed.hashCode());
        }
    }
}
