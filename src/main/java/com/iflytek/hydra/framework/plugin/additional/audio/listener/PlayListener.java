/*
 * Polls an AudioPlayer on the main thread and turns its state into play-listen callbacks.
 * startListenering sets the listening flag and posts one tick. Each tick either reports a stored
 * error and ends, or reports the position and reschedules itself while the player is still
 * playing. stopListenering clears the flag and drops any pending tick, and the flag check at the
 * top of the tick also stops a tick that was already dequeued. setErrorCode only stores the code,
 * so a failure reaches the page on the next tick while listening.
 */
package com.iflytek.hydra.framework.plugin.additional.audio.listener;

import android.os.Handler;
import android.os.Looper;

import com.iflytek.hydra.framework.plugin.additional.audio.AudioCallback;
import com.iflytek.mobilex.audioPlayer.AudioPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the playing position every {@link #INTERVAL} ms as {"currentTime":ms,"duration":ms}
 * (type 1, status 1). When playback ends or fails, a last report (status 0) is sent and the
 * listening stops.
 */
public class PlayListener {
    private static final long INTERVAL = 500;
    private static final int TYPE_PLAY_LISTEN = 1;

    private final AudioCallback mCallback;
    private final AudioPlayer mAudioPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mListening;
    private int mErrorCode;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mListening) {
                return;
            }
            // The flag is cleared before the callback so no later tick reports again. Error code 1
            // is sent as 30001 and any other nonzero code as 70009, always with status 0.
            if (mErrorCode != 0) {
                mListening = false;
                mCallback.callback(TYPE_PLAY_LISTEN, mErrorCode == 1 ? 30001 : 70009, null, 0);
                return;
            }
            boolean playing = mAudioPlayer.getState() == AudioPlayer.STATE_PLAYING;
            mCallback.callback(TYPE_PLAY_LISTEN, 10000, position(playing), playing ? 1 : 0);
            if (playing) {
                mHandler.postDelayed(this, INTERVAL);
            } else {
                mListening = false;
            }
        }
    };

    public PlayListener(AudioCallback callback, AudioPlayer audioPlayer) {
        mCallback = callback;
        mAudioPlayer = audioPlayer;
    }

    private String position(boolean playing) {
        JSONObject json = new JSONObject();
        try {
            // Once playback has ended, currentTime is set to the full duration so the page sees
            // the end: a 5000 ms clip finishes with {"currentTime":5000,"duration":5000}.
            json.put("currentTime", playing ? mAudioPlayer.getCurrentPosition() : mAudioPlayer.getDuration());
            json.put("duration", mAudioPlayer.getDuration());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public void startListenering() {
        mListening = true;
        mHandler.post(mTick);
    }

    public void stopListenering() {
        mListening = false;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Playback failed with the player's error code; reported on the next tick.
     */
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }
}
