/*
 * Briefly posts a foreground notification and then removes it again, but only when the shared
 * preference IS_ANDROID_O_START_FOREGROUND_SERVICE is true. DripPushService starts this service
 * right after its own startForeground call. Both services use notification id -9999 and, on API 26
 * and above, the channel com.myApp. Each start builds a notification, calls startForeground, and
 * hands off to a new thread. That thread waits 100 ms, calls stopForeground(true), cancels id
 * -9999 and stops the service; on API 26 and above it also deletes the channel first.
 */
package com.iflytek.drippush.target.drip;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.iflytek.drippush.R;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.privoto.util.log.DripLog;

public class CancelNoticeService extends Service {

    private static final String TAG = "Drip-CancelNoticeService";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        //如果开启了启动前台服务的开关
        boolean enableForegroundService =
                (boolean) new DripSharedPreferencesHelper(this)
                        .getSharedPreference("IS_ANDROID_O_START_FOREGROUND_SERVICE", false);

        // When the switch is off, nothing is posted and stopSelf is not called here; the same
        // return value is given either way.
        if (enableForegroundService) {
            try {
                // android 8.0 以下
                if (Build.VERSION.SDK_INT > 18 && Build.VERSION.SDK_INT < 26) {
                    Notification.Builder builder = new Notification.Builder(this);
                    builder.setSmallIcon(R.mipmap.ic_launcher);
                    // Id -9999 is the one cancelled later on the worker thread and in the catch
                    // block, and it is the same id DripPushService posts with.
                    startForeground(-9999, builder.build());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DripLog.i(TAG, "CancelNoticeService android 8.0以下");
                            // The pause runs on a new thread so onStartCommand returns without
                            // waiting; stopForeground(true) then drops the notification this
                            // service posted.
                            SystemClock.sleep(100);
                            stopForeground(true);
                            NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (mManager != null) {
                                mManager.cancel(-9999);
                            }
                            stopSelf();
                        }
                    }).start();
                } else if (Build.VERSION.SDK_INT >= 26) {
                    NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // The channel id given to this constructor is replaced by setChannelId just
                    // below, so the notification is posted on com.myApp.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "default");
                    builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    builder.setAutoCancel(true);
                    if (Build.VERSION.SDK_INT >= 26) {
                        builder.setChannelId("com.myApp");
                    }
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //  8.0及以上
                        // The channel is created before startForeground so that the notification
                        // built above refers to an existing channel.
                        NotificationChannel mChannel = new NotificationChannel("com.myApp", "My App", NotificationManager.IMPORTANCE_DEFAULT);
                        if (mManager != null) {
                            mManager.createNotificationChannel(mChannel);
                        }
                    }
                    startForeground(-9999, builder.build());

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DripLog.i(TAG, "CancelNoticeService android 8.0以上");
                            SystemClock.sleep(100);
                            stopForeground(true);
                            NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (mManager != null) {
                                try {
                                    // Channel deletion has its own try so that a failure there is
                                    // only logged, and the cancel and stopSelf below still run.
                                    mManager.deleteNotificationChannel("com.myApp");
                                } catch (Exception e) {
                                    DripLog.e(TAG, "deleteNotificationChannel failed!!!");
                                    e.printStackTrace();
                                }
                                mManager.cancel(-9999);
                            }
                            stopSelf();
                        }
                    }).start();
                }
            } catch (Throwable e) {
                // Any Throwable from building or posting the notification ends up here; the
                // notification with id -9999 is cancelled and the service stops itself.
                DripLog.e(TAG, "startForeground failed!!!");
                e.printStackTrace();
                NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (mManager != null) {
                    mManager.cancel(-9999);
                }
                stopSelf();
            }
        }


        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no interface; the service is driven only through
        // onStartCommand.
        return null;
    }
}
