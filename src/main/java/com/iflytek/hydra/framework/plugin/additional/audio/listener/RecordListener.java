/*
 * Polls an AACAudioManager every 200 ms on the main thread and sends record-listen callbacks with
 * the current volume and the elapsed recording time. Start, stop and error handling follow the
 * same flow as the play listener. A stored error code ends listening on the next tick. A tick that
 * finds recording over sends one final status 0 report and does not reschedule.
 */
package com.iflytek.hydra.framework.plugin.additional.audio.listener;

import android.os.Handler;
import android.os.Looper;

import com.iflytek.hydra.framework.plugin.additional.audio.AudioCallback;
import com.iflytek.mobilex.aacRecorder.AACAudioManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the recording volume (0..{@link #MAX_LEVEL}) and the elapsed time every
 * {@link #INTERVAL} ms as {"volume":n,"duration":ms} (type 4, status 1). A recorder error or the
 * end of recording sends a last report (status 0).
 */
public class RecordListener {
    private static final long INTERVAL = 200;
    private static final int MAX_LEVEL = 10;
    private static final int TYPE_RECORD_LISTEN = 4;

    private final AudioCallback mCallback;
    private final AACAudioManager mAudioManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mListening;
    private int mErrorCode;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mListening) {
                return;
            }
            if (mErrorCode != 0) {
                mListening = false;
                // Error code 1 is sent as 30001 and any other nonzero code as 70004, with status
                // 0.
                mCallback.callback(TYPE_RECORD_LISTEN, mErrorCode == 1 ? 30001 : 70004, null, 0);
                return;
            }
            boolean recording = mAudioManager.isRecording();
            JSONObject json = new JSONObject();
            try {
                // MAX_LEVEL is passed as the scale, so volume lies in 0..10. After recording
                // stops, volume is reported as 0 while duration still carries the recorded length.
                json.put("volume", recording ? mAudioManager.getVoiceLevel(MAX_LEVEL) : 0);
                json.put("duration", mAudioManager.getRecordDuration());
            } catch (JSONException ignored) {
            }
            mCallback.callback(TYPE_RECORD_LISTEN, 10000, json.toString(), recording ? 1 : 0);
            if (recording) {
                mHandler.postDelayed(this, INTERVAL);
            } else {
                mListening = false;
            }
        }
    };

    public RecordListener(AudioCallback callback, AACAudioManager audioManager) {
        mCallback = callback;
        mAudioManager = audioManager;
    }

    public void startListenering() {
        // The first tick is posted, not run inline. Calling this twice without a stop posts two
        // self-rescheduling chains; removeCallbacks in stopListenering removes both.
        mListening = true;
        mHandler.post(mTick);
    }

    public void stopListenering() {
        mListening = false;
        mHandler.removeCallbacks(mTick);
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }
}
