/*
 * Drives one shared AudioPlayer as a state machine for playback and its progress listener.
 * mCurrentState holds the player's own states 0, 1 and 2 plus three manager values. Start, stop
 * and listen move it, under a lock on mStateChangeListener, into a pending or listening value, or
 * else report an error code through the AudioCallback with the matching type. The player's
 * transitions come back to mStateChangeListener, which forwards them to handleSuccess only while a
 * start or stop is pending and to handleFailed on errors, then stores the new state. A start must
 * reach state 2 before listenPlaying or stopPlay is accepted.
 */
package com.iflytek.hydra.framework.plugin.additional.audio.handler;

import com.iflytek.hydra.framework.HydraLog;
import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.hydra.framework.plugin.additional.audio.AudioCallback;
import com.iflytek.hydra.framework.plugin.additional.audio.IAudioHandler;
import com.iflytek.hydra.framework.plugin.additional.audio.listener.PlayListener;
import com.iflytek.logger.UnicLog;
import com.iflytek.mobilex.OnStateChangedListener;
import com.iflytek.mobilex.audioPlayer.AudioPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerManager implements IAudioHandler {
    /**
     * Public so that AudioPlugin can see whether a listener is attached before stopping on a page
     * change.
     */
    public static final int LISTEN_PLAYING = 6000;

    /**
     * Pending values are set before calling the player and are never passed to it. They only tell
     * the listener which request a transition answers.
     */
    private static final int PREPARE_START_PLAY = 4000;
    private static final int PREPARE_STOP_PLAY = 5000;
    private static final String PARAM_DURATION = "duration";

    private static PlayerManager sInstance;

    private static final String TAG = PlayerManager.class.getSimpleName();

    // Player states 0, 1 and 2 come from AudioPlayer; the others are this manager's own
    private static Integer mCurrentState = 0;

    private PlayListener mPlayHandler;
    private AudioPlayer mAudioPlayer = new AudioPlayer();
    private AudioCallback mStartPlayCallback;
    private AudioCallback mPlayDoneCallback;

    /**
     * Its methods are synchronized on the listener object, the same monitor that startPlay,
     * stopPlay and listenPlaying lock, so a transition and a request cannot interleave their state
     * updates.
     */
    private OnStateChangedListener mStateChangeListener = new OnStateChangedListener() {

        @Override
        public synchronized void onStateChanged(int fromState, int toState) {
            UnicLog.i(TAG, "onStateChange: FromState:" + fromState + "&ToState:" + toState);
            // The switch reads the state before it is overwritten, so handleSuccess runs while the
            // pending value is still set. For example, 4000 followed by toState 2 sends the start
            // reply and leaves the state at 2. Transitions from other states, such as the stop
            // that passiveStopPlay causes from LISTEN_PLAYING, only update the state.
            switch (mCurrentState) {
                case PREPARE_START_PLAY:
                case PREPARE_STOP_PLAY:
                    PlayerManager.this.handleSuccess(fromState, toState);
                    break;
            }
            mCurrentState = toState;
        }

        @Override
        public synchronized void onError(int fromState, int errorCode) {
            UnicLog.i(TAG, "onError: FromState:" + fromState + "&Error:" + errorCode);
            // Errors are reported only for a pending start, while playing (2) or while listening
            // (LISTEN_PLAYING). The state is then reset to 0 in every case.
            switch (mCurrentState) {
                case PREPARE_START_PLAY:
                    PlayerManager.this.handleFailed(fromState, errorCode);
                    break;
                case LISTEN_PLAYING:
                case 2:
                    PlayerManager.this.handleFailed(fromState, errorCode);
                    break;
            }
            mCurrentState = 0;
        }
    };

    private PlayerManager() {
        mAudioPlayer.setOnStateChangedListener(mStateChangeListener);
    }

    public static PlayerManager getInstance() {
        if (sInstance == null) {
            sInstance = new PlayerManager();
        }
        return sInstance;
    }

    @Override
    public int getState() {
        return mCurrentState;
    }

    public void stopPlay(AudioCallback callback) {
        synchronized (mStateChangeListener) {
            // Stopping is accepted only while playing or listening. A second stop while one is
            // pending gets 70014, and any other state gets 70015, both with type 2.
            if (mCurrentState.intValue() == 2 || mCurrentState.intValue() == LISTEN_PLAYING) {
                mCurrentState = PREPARE_STOP_PLAY;
            } else {
                UnicLog.i(TAG, "STOP_PLAY_ERR_STATE:" + mCurrentState);
                int errCode = (mCurrentState.intValue() == PREPARE_STOP_PLAY) ? 70014 : 70015;
                callback.callback(2, errCode, null, 0);
                return;
            }
        }

        // The listener is halted before playback stops. The transition to 0 that follows reaches
        // handleSuccess and answers mPlayDoneCallback.
        if (mPlayHandler != null) {
            mPlayHandler.stopListenering();
        }
        mPlayDoneCallback = callback;
        mAudioPlayer.stopPlayback();
    }

    /**
     * Stops without changing the state or storing a callback, so the resulting transition is
     * reported to no caller.
     */
    public void passiveStopPlay() {
        if (mPlayHandler != null) {
            mPlayHandler.stopListenering();
        }
        mAudioPlayer.stopPlayback();
    }

    public void listenPlaying(AudioCallback callback) {
        synchronized (mStateChangeListener) {
            // Listening is allowed only during playback (2). A repeated listen gets 70012, and
            // other states get 70013.
            if (mCurrentState.intValue() == 2) {
                mCurrentState = LISTEN_PLAYING;
            } else {
                UnicLog.i(TAG, "LISTEN_PLAY_ERR_STATE:" + mCurrentState);
                int errCode = (mCurrentState.intValue() == LISTEN_PLAYING) ? 70012 : 70013;
                callback.callback(1, errCode, null, 0);
                return;
            }
        }
        // A new PlayListener replaces any earlier one and is the one later stopped or given error
        // codes.
        mPlayHandler = new PlayListener(callback, mAudioPlayer);
        mPlayHandler.startListenering();
    }

    public void startPlay(AudioCallback callback, String fileUri) {
        synchronized (mStateChangeListener) {
            // Only idle (0) may start. Busy or pending states answer 70011, state 1 answers 70010,
            // and any other value returns without a reply.
            if (mCurrentState.intValue() == 0) {
                mCurrentState = PREPARE_START_PLAY;
            } else {
                UnicLog.i(TAG, "START_PLAY_ERR_STATE:" + mCurrentState);
                switch (mCurrentState.intValue()) {
                    case 2:
                    case LISTEN_PLAYING:
                    case PREPARE_START_PLAY:
                    case PREPARE_STOP_PLAY:
                        callback.callback(0, 70011, null, 0);
                        break;
                    case 1:
                        callback.callback(0, 70010, null, 0);
                        break;
                }
                return;
            }
        }
        // Stored before startPlayback so the listener can answer it when the transition arrives.
        mStartPlayCallback = callback;
        mAudioPlayer.startPlayback(fileUri);
    }

    @Override
    public void handleSuccess(int fromState, int toState) {
        UnicLog.i(TAG, "PlaySuccess: FromState:" + fromState + "&ToState:" + toState);
        // toState 2 answers the start with the duration as {"duration":N}. toState 0 answers a
        // stop with an empty object, and only when a stop callback was stored.
        switch (toState) {
            case 2:
                int duration = mAudioPlayer.getDuration();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(PARAM_DURATION, duration);
                } catch (JSONException e) {
                    HydraLog.e(e);
                }
                mStartPlayCallback.callback(0, 10000, jsonObject.toString(), 0);
                break;
            case 0:
                if(mPlayDoneCallback != null){
                    JSONObject object = new JSONObject();
                    mPlayDoneCallback.callback(2, 10000, object.toString(), 0);
                }
                break;
        }
    }

    @Override
    public void handleFailed(int fromState, int errorCode) {
        UnicLog.i(TAG, "Play Fail, fromState:" + fromState + ", errorCode:" + errorCode);
        // Switches on the player's own fromState. An error during playback goes to the
        // PlayListener if one exists. An error from idle fails the pending start, mapping error 1
        // to 30001, 2 to 70009 and anything else to UNKNOWN, then clears the start callback.
        switch (fromState) {
            case 2:
                if(mPlayHandler != null){
                    mPlayHandler.setErrorCode(errorCode);
                }
                break;
            case 0:
                switch (errorCode) {
                    case 1:
                        mStartPlayCallback.callback(0, 30001, null, 0);
                        break;
                    case 2:
                        mStartPlayCallback.callback(0, 70009, null, 0);
                        break;
                    default:
                        mStartPlayCallback.callback(0, ErrorMessage.UNKNOWN, "play error", 0);
                        break;
                }
                mStartPlayCallback = null;
                break;
        }
    }
}
