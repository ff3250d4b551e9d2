/*
 * Keeps the process active by looping a bundled raw audio clip at zero volume while the app is in
 * the background, alongside two broadcast receivers and a periodic status timer. A caller must
 * first call enable(true); only then does startKeepLive() create the player, start playback,
 * register both receivers and start the timer. Three sources move the shared isPause flag and call
 * play() or pause(): the timer task, the screen-state receiver and the player's completion
 * restarts. stopKeepLive() undoes all of it through destroy(), and only while enabled and running.
 */
package com.iflytek.drippush.internal.keeplive;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.iflytek.drippush.R;
import com.iflytek.drippush.receiver.MessageHandle;
import com.iflytek.drippush.receiver.OnepxReceiver;
import com.iflytek.drippush.utils.ApnUtils;
import com.iflytek.drippush.utils.DripPushServiceUtils;
import com.privoto.util.log.DripLog;

import java.util.Timer;
import java.util.TimerTask;

public class RouageLiveKeeper implements ILiveKeeper {
    private static final String TAG = "RouageLiveKeeper";


    /**
     * Created lazily and released to null in destroy(); every access sits under the monitor of
     * this object, because play() and pause() also run on the timer thread.
     */
    private MediaPlayer mMediaPlayer;
    private final Context context;
    /**
     * Bound to the main looper, so delayed replays after a clip ends always run on the main
     * thread, whichever thread ended playback.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean isEnableRouageKeepLive = false;
    private Timer timer = null;
    /**
     * When true, a finished clip is not replayed. It starts true and is rewritten on each start,
     * by every timer tick, and on each custom screen broadcast.
     */
    private boolean isPause = true;

    /**
     * Guards against a second start; stays true until stopKeepLive() runs destroy().
     */
    private boolean isRunning = false;
    private OnepxReceiver mOnePxReceiver;
    private ScreenStateReceiver mScreenStateReceiver;


    /**
     * Only a non-Activity context is accepted, because receivers and the player are held against
     * it long after any single screen would close.
     */
    public RouageLiveKeeper(Context context) {
        if (context instanceof Activity) {
            throw new IllegalArgumentException(
                    "Context 参数不能为Activity实例");
        }
        this.context = context;
    }


    @Override
    public void prepare() {

    }

    @Override
    public void enable(boolean enable) {
        // Only a change from enabled to disabled stops anything, and the stop must run before the
        // flag is cleared, since stopKeepLive() does nothing once the flag is false.
        if (isEnableRouageKeepLive) {
            if (!enable) {
                stopKeepLive();
            }
        }
        isEnableRouageKeepLive = enable;

    }

    @Override
    public void startKeepLive() {
        if (isRunning) {
            DripLog.i(TAG, "已经在运行，不重复启动");
            return;
        }
        if (isEnableRouageKeepLive) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                // Screen on means paused; with the screen off, finished clips keep replaying. If
                // no PowerManager is returned, the previous value is kept.
                isPause = powerManager.isScreenOn();
            }
            enableRouageKeepAlive();
            isRunning = true;
        }

    }


    @Override
    public void stopKeepLive() {
        if (isEnableRouageKeepLive) {
            if (isRunning) {
                destroy();
                isRunning = false;
            }
        }

    }

    private void enableRouageKeepAlive() {
        if (mMediaPlayer == null) {
            // Reused across starts if still held; destroy() clears it, so each start after a stop
            // builds a fresh player.
            mMediaPlayer = MediaPlayer.create(context, R.raw.novioce_cai);
        }
        mMediaPlayer.setVolume(0f, 0f);
        // Turns the single clip into a loop: while not paused, each completion schedules another
        // start 100 ms later.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放结束，未暂停时稍后重新播放
                if (isPause) {
                    return;
                }
                if (mHandler == null) return;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        play();
                    }
                }, 100);

            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false leaves the error unhandled, so MediaPlayer then calls the
                // completion listener, which retries playback in the same way.
                return false;
            }
        });
        // Starts playback at once, even when isPause is true; the timer's first tick then corrects
        // it by pausing if the app is in the foreground.
        play();


        // If a receiver from an earlier start is still held, it is unregistered before being
        // registered again, so the same instance is never registered twice.
        if (mOnePxReceiver == null) {
            mOnePxReceiver = new OnepxReceiver();
        } else {
            DripLog.i(TAG, "未注销OnepxReceiver广播，注销再注册");
            context.unregisterReceiver(mOnePxReceiver);
        }
        IntentFilter ifilter = new IntentFilter();
        ifilter.addAction(Intent.ACTION_SCREEN_OFF);
        ifilter.addAction(Intent.ACTION_SCREEN_ON);
        context.registerReceiver(mOnePxReceiver, ifilter);

        if (mScreenStateReceiver == null) {
            mScreenStateReceiver = new ScreenStateReceiver();
        } else {
            DripLog.i(TAG, "未注销ScreenStateReceiver广播，注销再注册");
            context.unregisterReceiver(mScreenStateReceiver);
        }
        IntentFilter ifilter1 = new IntentFilter();
        // Custom action strings, distinct from the system screen broadcasts registered above.
        ifilter1.addAction("_ACTION_SCREEN_OFF");
        ifilter1.addAction("_ACTION_SCREEN_ON");
        context.registerReceiver(mScreenStateReceiver, ifilter1);


        startStatusPeriodChecked();
    }

    private void startStatusPeriodChecked() {
        // Runs first immediately and then every 10000 ms on the Timer's own background thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ApnUtils.isNetworkAvailable(context)) {

                    if (isEnableRouageKeepLive) {
                        // Foreground means pause and rewind; background means play. Either way,
                        // isPause is set to match.
                        if (DripPushServiceUtils.isAppOnForeground(context)) {
                            isPause = true;
                            pause();
                        } else {
                            isPause = false;
                            play();
                        }
                    }

                    // Runs on every tick while the network is available, whether or not the
                    // keep-alive flag is set.
                    MessageHandle.consumeBactchSendReport(context);
                }

            }
        }, 0, 10000);
    }


    private void destroy() {
        context.unregisterReceiver(mOnePxReceiver);
        context.unregisterReceiver(mScreenStateReceiver);
        mOnePxReceiver = null;
        mScreenStateReceiver = null;
        // Holds the same lock as play() and pause(), so a timer tick cannot start a player that is
        // being reset and released.
        synchronized (this) {
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
        // Cancelling stops all further ticks; startStatusPeriodChecked() builds a new Timer on the
        // next start.
        if (timer != null) {
            timer.cancel();
        }

    }


    private synchronized void play() {
        if (!isEnableRouageKeepLive) {
            return;
        }
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    private synchronized void pause() {
        if (!isEnableRouageKeepLive) {
            return;
        }
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            // Rewinding means the next start plays the clip from its beginning.
            mMediaPlayer.seekTo(0);
        }

    }


    /**
     * Inverts the screen state: the custom screen-off action resumes looping, and the custom
     * screen-on action pauses and rewinds.
     */
    private class ScreenStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("_ACTION_SCREEN_OFF".equals(intent.getAction())) {
                isPause = false;
                play();
            } else if ("_ACTION_SCREEN_ON".equals(intent.getAction())) {
                isPause = true;
                pause();
            }

        }
    }

}
