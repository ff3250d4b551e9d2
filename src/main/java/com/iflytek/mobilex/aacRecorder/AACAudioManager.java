/*
 * A single shared instance, created by the first getInstance call, drives one MediaRecorder at a
 * time. prepareAudio builds and starts a recorder and reports the change to recording, or an
 * error, to the listener; release stops it and reports the change back. getVoiceLevel and
 * getRecordDuration read from the live recording. mRecorder is non-null only while mState is
 * STATE_RECORDING.
 */
package com.iflytek.mobilex.aacRecorder;

import android.media.MediaRecorder;
import android.os.SystemClock;

import com.iflytek.mobilex.OnStateChangedListener;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Records AAC (ADTS, ".aac") files from the microphone into one directory. States:
 * {@link #STATE_IDLE} and {@link #STATE_RECORDING}. Errors of prepareAudio: {@link #ERROR_IO}
 * (file or recorder cannot be prepared), {@link #ERROR_START} (recorder does not start),
 * {@link #ERROR_BUSY} (already recording), {@link #ERROR_PERMISSION} (microphone refused).
 */
public class AACAudioManager {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;

    public static final int ERROR_IO = 1;
    public static final int ERROR_START = 2;
    public static final int ERROR_BUSY = 3;
    public static final int ERROR_PERMISSION = 4;

    private static AACAudioManager sInstance;

    private final String mDir;
    private MediaRecorder mRecorder;
    private String mCurrentFilePath;
    private int mState = STATE_IDLE;
    private long mStartTime;
    private OnStateChangedListener mListener;

    private AACAudioManager(String dir) {
        mDir = dir;
    }

    /**
     * The dir of the first call wins: later calls with another dir get the same instance, which
     * still writes to the first dir.
     */
    public static synchronized AACAudioManager getInstance(String dir) {
        if (sInstance == null) {
            sInstance = new AACAudioManager(dir);
        }
        return sInstance;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    /**
     * Starts a new recording; reports 0 to 1 when it runs, or an error.
     */
    public void prepareAudio() {
        // A second call while recording reports ERROR_BUSY and leaves the running recording
        // untouched.
        if (mState == STATE_RECORDING) {
            error(STATE_IDLE, ERROR_BUSY);
            return;
        }
        File dir = new File(mDir);
        if (!dir.exists() && !dir.mkdirs()) {
            error(STATE_IDLE, ERROR_IO);
            return;
        }
        // A random UUID name gives each recording its own file in the directory.
        File file = new File(dir, UUID.randomUUID().toString() + ".aac");
        MediaRecorder recorder = new MediaRecorder();
        // setAudioSource is tried on its own because its RuntimeException is reported as
        // ERROR_PERMISSION, apart from the later setup failures.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        } catch (RuntimeException e) {
            recorder.release();
            error(STATE_IDLE, ERROR_PERMISSION);
            return;
        }
        try {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Sets 16 kHz mono; these calls must come after setOutputFormat and before prepare, as
            // MediaRecorder requires.
            recorder.setAudioSamplingRate(16000);
            recorder.setAudioChannels(1);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            error(STATE_IDLE, ERROR_IO);
            return;
        }
        try {
            recorder.start();
        } catch (RuntimeException e) {
            recorder.release();
            // After a failed start the file from prepare is removed, so no empty recording is left
            // behind.
            file.delete();
            error(STATE_IDLE, ERROR_START);
            return;
        }
        recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mr, int what, int extra) {
                // Ignores errors from a recorder that release or a later prepareAudio has already
                // replaced.
                if (mr != mRecorder) {
                    return;
                }
                // Clearing mRecorder before release makes a following release() return early
                // instead of stopping a recorder that has already been freed.
                mRecorder = null;
                mr.release();
                // The state is set directly, not through changeState, so the listener gets
                // onError(1, ERROR_IO) and no onStateChanged.
                mState = STATE_IDLE;
                error(STATE_RECORDING, ERROR_IO);
            }
        });
        // These fields are set only after start succeeds, so a failed prepareAudio keeps the
        // previous file path and the idle state.
        mRecorder = recorder;
        mCurrentFilePath = file.getAbsolutePath();
        mStartTime = SystemClock.elapsedRealtime();
        changeState(STATE_RECORDING);
    }

    /**
     * Stops the recording; the file stays at {@link #getCurrentFilePath()}. Reports 1 to 0.
     */
    public void release() {
        if (mRecorder == null) {
            return;
        }
        MediaRecorder recorder = mRecorder;
        // mRecorder is cleared before stop, so the error listener's identity check ignores
        // anything that stop triggers.
        mRecorder = null;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stopped before any data was written
        }
        recorder.release();
        changeState(STATE_IDLE);
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }

    public boolean isRecording() {
        return mState == STATE_RECORDING;
    }

    /**
     * The current input volume as 1..maxLevel (0 when not recording).
     */
    public int getVoiceLevel(int maxLevel) {
        if (mRecorder == null) {
            return 0;
        }
        try {
            // getMaxAmplitude gives the peak since the last call, 0..32767, so the result is
            // 1..maxLevel. For example, maxLevel 7 and amplitude 16384 give 7*16384/32768+1 = 3+1
            // = 4. Multiplying first keeps integer precision, but maxLevel must stay below about
            // 65,500 for the product to fit in an int.
            return maxLevel * mRecorder.getMaxAmplitude() / 32768 + 1;
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /**
     * Milliseconds since the current recording started.
     */
    public long getRecordDuration() {
        // elapsedRealtime is unaffected by changes to the wall clock; when idle the result is 0.
        return mState == STATE_RECORDING ? SystemClock.elapsedRealtime() - mStartTime : 0;
    }

    private void changeState(int toState) {
        // from is read before mState changes, so the listener sees the old and new states, e.g.
        // (0, 1) on start.
        int from = mState;
        mState = toState;
        if (mListener != null) {
            mListener.onStateChanged(from, toState);
        }
    }

    private void error(int fromState, int code) {
        if (mListener != null) {
            mListener.onError(fromState, code);
        }
    }
}
