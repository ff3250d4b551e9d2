/*
 * Periodic watchdog that keeps DripPushService alive. scheduleJobService registers job JOB_ID to
 * fire about every 15 minutes. On Android N and later the job is one-shot, so onStartJob
 * re-registers it on each run to keep the chain going; older releases use setPeriodic. Each run
 * restarts the push service when it is not running or when the client reports push state false.
 * onStartCommand may promote this service to the foreground, based on a persisted flag, and then
 * schedules the job; stop() cancels the job and stops this service.
 */
package com.iflytek.drippush.target.drip;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.iflytek.drippush.DripPushClient;
import com.iflytek.drippush.utils.DripPushServiceUtils;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.iflytek.drippush.utils.SystemUtil;
import com.privoto.util.log.DripLog;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class JobSchedulerService extends JobService {
    private static final String TAG = "Drip-JobSchedulerService";

    /**
     * stop() and scheduleJobService cancel by this id, so other jobs of the app are left alone.
     */
    private static final int JOB_ID = 10000;

    public static void stop(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
            // Cancelling first keeps a pending job from starting the push service again after this
            // stop.
            jobScheduler.cancel(JOB_ID);
        }
        // 停止服务
        Intent intent = new Intent(context, JobSchedulerService.class);
        context.stopService(intent);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        DripLog.d(TAG, "onStartJob()");
        try {
            // Returning here skips both the rescheduling below and jobFinished.
            if (getApplicationContext() == null) {
                return true;
            }
            // Rescheduling comes before the checks, so a failure during them still leaves the next
            // run queued.
            JobSchedulerService.scheduleJobService(this);
            // There are three outcomes: service running with push state true means nothing to do,
            // running with push state false means restart, and not running means restart.
            boolean runState = DripPushServiceUtils.isServiceRunning(getApplicationContext(), DripPushService.class.getName());
            if (runState) {
                if (!DripPushClient.getInstance().getPushState()) {
                    DripLog.i(TAG, "doPeriodWork : PushWebsocket is not running1");
                    restartDripPushService();
                } else {
                    DripLog.i(TAG, "doPeriodWork : DripPushService is running2");
                }
            } else {
                DripLog.i(TAG, "doPeriodWork : DripPushService is not running3");
                restartDripPushService();
            }
            // needsReschedule is false because the next run already comes from the
            // scheduleJobService call above, not from a scheduler retry.
            jobFinished(params, false);
        } catch (Throwable e) {
            // Any throwable is printed and swallowed, and the method still returns true.
            e.printStackTrace();
        }
        return true;
    }

    private void restartDripPushService() {
        // Stopping before starting makes the start create a fresh service instance instead of only
        // delivering a new command to the existing one.
        Intent intent = DripPushServiceUtils.getDripPushServiceIntent(getApplicationContext());
        getApplicationContext().stopService(intent);
        DripPushServiceUtils.startDripPushService(getApplicationContext());
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        DripLog.d(TAG, "onStopJob()");
        // Returning false tells the scheduler not to retry when it stops the job early.
        return false;
    }

    /**
     * 设置定时任务
     */
    public static void scheduleJobService(Context context) {
        boolean success = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, JobSchedulerService.class));
            // 15 * 60 * 1000 = 900000 ms, i.e. 15 minutes.
            int timer = 15 * 60 * 1000;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Setting minimum latency and deadline to the same 900000 ms pins the run to about
                // 15 minutes after scheduling; the backoff uses the same linear 15-minute step.
                builder.setMinimumLatency(timer);
                builder.setOverrideDeadline(timer);
                builder.setBackoffCriteria(timer, JobInfo.BACKOFF_POLICY_LINEAR);
            } else {
                builder.setPeriodic(timer);
            }
            // A persisted job survives device reboots.
            builder.setPersisted(true);

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                // Any pending job with this id is replaced, so repeated calls from onStartJob and
                // onStartCommand never stack up copies.
                jobScheduler.cancel(JOB_ID);
                int resultCode = jobScheduler.schedule(builder.build());
                success = resultCode == JobScheduler.RESULT_SUCCESS;
            }
        }
        // success stays false below LOLLIPOP or when no scheduler service is available, and in
        // both cases the failure is logged.
        if (success) {
            DripLog.d(TAG, "JobSchedulerService Success!");
        } else {
            DripLog.e(TAG, "JobSchedulerService Failed!");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean isAndroidOStartForegroundService = (boolean) new DripSharedPreferencesHelper(JobSchedulerService.this)
                .getSharedPreference(DripWebSocketConstant.IS_ANDROID_O_START_FOREGROUND_SERVICE, false);

        // When the flag is off, the service is not promoted to the foreground, but the job is
        // still scheduled at the end.
        if (isAndroidOStartForegroundService) {
            try {
                // 设置为前台服务
                if (Build.VERSION.SDK_INT < 18) { // Android 4.3以下
                    DripLog.i(TAG, "小于Android 4.3");
                    // Below API 18 an empty Notification is passed to startForeground.
                    startForeground(DripWebSocketConstant.Notification_ID, new Notification());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DripLog.i(TAG, "大于等于Android 8.0");
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // The "default" channel given here is replaced by the setChannelId call that
                    // follows.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "default");
                    builder.setDefaults(Notification.DEFAULT_ALL);
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    builder.setAutoCancel(true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // android 8.0 以后需要加上这个
                        builder.setChannelId(DripWebSocketConstant.Notification_Channel_ID);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//创建channelID
                        NotificationChannel channel = new NotificationChannel(DripWebSocketConstant.Notification_Channel_ID, DripWebSocketConstant.Notification_Channel_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                        if (notificationManager != null) {
                            notificationManager.createNotificationChannel(channel);
                        }
                    }
                    Notification notification = builder.build();
                    startForeground(DripWebSocketConstant.Notification_ID, notification);//开启前台服务防止杀死进程
                    // Uppercasing first makes the match case-insensitive, so CancelNoticeService
                    // is started for every manufacturer except OPPO.
                    if (!"OPPO".equals(SystemUtil.getManufacturer().toUpperCase())) {
                        startService(new Intent(getApplicationContext(), CancelNoticeService.class));
                    }
                } else {
                    // API 18 through 25 also use an empty Notification and always start
                    // CancelNoticeService.
                    DripLog.i(TAG, "小于Android 8.0");
                    startForeground(DripWebSocketConstant.Notification_ID, new Notification());
                    startService(new Intent(getApplicationContext(), CancelNoticeService.class));
                }
            } catch (Throwable e) {
            }
        }
        JobSchedulerService.scheduleJobService(this);
        // The return value comes from the superclass, so restart behaviour is its default.
        return super.onStartCommand(intent, flags, startId);
    }
}
