package com.iflytek.mobilex;

/**
 * State changes of a player or recorder.
 */
public interface OnStateChangedListener {

    void onStateChanged(int fromState, int toState);

    /**
     * The device failed while in fromState; it is back in its idle state.
     */
    void onError(int fromState, int errorCode);
}
