package com.iflytek.hydra.framework.plugin.additional.audio;

/**
 * A manager of one audio device (player or recorder).
 */
public interface IAudioHandler {

    int getState();

    void handleSuccess(int fromState, int toState);

    void handleFailed(int fromState, int errorCode);
}
