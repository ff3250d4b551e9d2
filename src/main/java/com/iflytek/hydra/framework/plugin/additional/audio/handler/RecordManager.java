/*
 * Runs the shared AACAudioManager recorder as a state machine. It keeps recorder states 0 and 1
 * plus pending start (1000), pending stop (2000) and listening (3000). startRecord,
 * listenRecording and stopRecord change mCurrentState under sStateLock, or reply through the
 * AudioCallback with an error code of type 3, 4 or 5. The recorder's transitions return through
 * mStateChangeListener, which forwards them to handleSuccess only when a start or stop was
 * pending, and to handleFailed on errors. A successful stop returns the recorder's current file
 * path.
 */
package com.iflytek.hydra.framework.plugin.additional.audio.handler;

import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.hydra.framework.plugin.additional.audio.AudioCallback;
import com.iflytek.hydra.framework.plugin.additional.audio.IAudioHandler;
import com.iflytek.hydra.framework.plugin.additional.audio.SysCode;
import com.iflytek.hydra.framework.plugin.additional.audio.listener.RecordListener;
import com.iflytek.logger.UnicLog;
import com.iflytek.mobilex.OnStateChangedListener;
import com.iflytek.mobilex.aacRecorder.AACAudioManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordManager implements IAudioHandler {
    /**
     * Public so that AudioPlugin can stop a listened recording on a page change.
     */
    public static final int LISTEN_RECORDING = 3000;
    private static final int PREPARE_START_RECORD = 1000;
    private static final int PREPARE_STOP_RECORD = 2000;
    private static final String PARAM_FILE_PATH = "filePath";

    private static RecordManager sInstance;

    private static final String TAG = RecordManager.class.getSimpleName();

    // Recorder states 0 and 1 come from AACAudioManager; the others are this manager's own
    private static Integer mCurrentState = 0;
    /**
     * Guards the check-and-set of mCurrentState in the three request methods.
     */
    private static final Object sStateLock = new Object();

    private RecordListener mRecordListener;
    private AACAudioManager mAudioManager;
    private AudioCallback mStartRecordCallback;
    private AudioCallback mRecordDoneCallback;

    private OnStateChangedListener mStateChangeListener = new OnStateChangedListener() {

        @Override
        public void onStateChanged(int fromState, int toState) {
            UnicLog.i(TAG, "onStateChange: FromState:" + fromState + "&ToState:" + toState);
            // The new state is stored before dispatch, and the previous value decides the routing.
            // 1000 followed by toState 1 answers the start, and 2000 followed by toState 0 answers
            // the stop. A change from 3000, as after passiveStopRecord, only updates the state.
            int lastState = mCurrentState;
            mCurrentState = toState;
            switch (lastState) {
                case PREPARE_START_RECORD:
                case PREPARE_STOP_RECORD:
                    RecordManager.this.handleSuccess(fromState, toState);
                    break;
            }
        }

        @Override
        public void onError(int fromState, int errorCode) {
            UnicLog.i(TAG, "onError: FromState:" + fromState + "&Error:" + errorCode);
            // Errors are forwarded only for a pending start, while recording (1) or while
            // listening (LISTEN_RECORDING). The state is then reset to 0.
            switch (mCurrentState) {
                // Errors in any other state are not forwarded, but the state is still reset below.
                case PREPARE_START_RECORD:
                    RecordManager.this.handleFailed(fromState, errorCode);
                    break;
                case LISTEN_RECORDING:
                case 1:
                    RecordManager.this.handleFailed(fromState, errorCode);
                    break;
            }
            mCurrentState = 0;
        }
    };

    private RecordManager() {
        // The recorder is obtained for SysCode.DEFAULT_VOICE_DIR, and this manager listens to all
        // of its transitions.
        mAudioManager = AACAudioManager.getInstance(SysCode.DEFAULT_VOICE_DIR);
        mAudioManager.setOnStateChangedListener(mStateChangeListener);
    }

    public static RecordManager getInstance() {
        if (sInstance == null) {
            sInstance = new RecordManager();
        }
        return sInstance;
    }

    @Override
    public int getState() {
        return mCurrentState;
    }

    public void startRecord(AudioCallback callback) {
        synchronized (sStateLock) {
            // Only idle (0) may start a recording; any other state answers 70003 with type 3.
            if (mCurrentState.intValue() == 0) {
                mCurrentState = PREPARE_START_RECORD;
            } else {
                UnicLog.i(TAG, "START_RECORD_ERR_STATE:" + mCurrentState);
                callback.callback(3
                        , 70003, null, 0);
                return;
            }
        }
        // Stored before prepareAudio so the transition to 1 can answer this caller.
        mStartRecordCallback = callback;
        mAudioManager.prepareAudio();
    }

    public void listenRecording(AudioCallback callback) {
        synchronized (sStateLock) {
            // Listening requires active recording (1). A repeated listen gets 70006, and other
            // states get 70005.
            if (mCurrentState.intValue() == 1) {
                mCurrentState = LISTEN_RECORDING;
            } else {
                UnicLog.i(TAG, "LISTEN_RECORD_ERR_STATE:" + mCurrentState);
                int errCode = (mCurrentState.intValue() == LISTEN_RECORDING) ? 70006 : 70005;
                callback.callback(4, errCode, null, 0);

                return;
            }
        }
        // Replaces any earlier RecordListener; stopRecord, passiveStopRecord and handleFailed act
        // on this one.
        mRecordListener = new RecordListener(callback, mAudioManager);
        mRecordListener.startListenering();
    }

    public void stopRecord(AudioCallback callback) {
        synchronized (sStateLock) {
            // Stopping is accepted while recording or listening. A repeated stop while one is
            // pending gets 70007, and other states get 70008.
            if (mCurrentState.intValue() == 1
                    || mCurrentState.intValue() == LISTEN_RECORDING) {
                mCurrentState = PREPARE_STOP_RECORD;
            } else {
                UnicLog.i(TAG, "STOP_RECORD_ERR_STATE:" + mCurrentState);
                int errCode = (mCurrentState.intValue() == PREPARE_STOP_RECORD) ? 70007 : 70008;
                callback.callback(5, errCode, null, 0);

                return;
            }
        }
        // The listener is halted before release. The transition to 0 that follows reaches
        // handleSuccess, which replies to mRecordDoneCallback with the file path.
        if (mRecordListener != null) {
            mRecordListener.stopListenering();
        }
        mRecordDoneCallback = callback;
        mAudioManager.release();
    }

    /**
     * Sets no pending state and stores no callback, so the transition that follows answers nobody.
     */
    public void passiveStopRecord() {
        if (mRecordListener != null) {
            mRecordListener.stopListenering();
        }
        mAudioManager.release();
    }

    @Override
    public void handleSuccess(int fromState, int toState) {
        UnicLog.i(TAG, "RecordSuccess: FromState:" + fromState + "&ToState:" + toState);
        // The start reply is an empty object, and the stop reply is {"filePath":path}. If the path
        // is null, JSONObject.put drops the key and the reply is {}. Each callback is cleared
        // after its reply.
        switch (toState) {
            case 1:
                mStartRecordCallback.callback(3, 10000, new JSONObject().toString(), 0);
                mStartRecordCallback = null;
                break;
            case 0:
                if(mRecordDoneCallback != null){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(PARAM_FILE_PATH, mAudioManager.getCurrentFilePath());
                    } catch (JSONException e) {
                    }
                    mRecordDoneCallback.callback(5, 10000, jsonObject.toString(), 0);
                    mRecordDoneCallback = null;
                }
                break;
        }
    }

    @Override
    public void handleFailed(int fromState, int errorCode) {
        UnicLog.i(TAG, "Record fail, fromState:" + fromState + ", errorCode:" + errorCode);
        // Switches on the recorder's fromState. An error while recording goes to the
        // RecordListener. An error from idle fails the pending start, mapping errors 1 to 4 to
        // 30001, 70004, 70003 and 60001 and anything else to UNKNOWN, then clears the start
        // callback.
        switch (fromState) {
            case 1:
                if (mRecordListener!=null) {
                    mRecordListener.setErrorCode(errorCode);
                }
                break;
            case 0:
                switch (errorCode) {
                    case 1:
                        mStartRecordCallback.callback(3, 30001, null, 0);
                        break;
                    case 2:
                        mStartRecordCallback.callback(3, 70004, null, 0);
                        break;
                    case 3:
                        mStartRecordCallback.callback(3, 70003, null, 0);
                        break;
                    case 4:
                        mStartRecordCallback.callback(3, 60001, null, 0);
                        break;
                    default:
                        mStartRecordCallback.callback(3, ErrorMessage.UNKNOWN, "record error", 0);
                        break;
                }
                mStartRecordCallback = null;
                break;
        }
    }


}
