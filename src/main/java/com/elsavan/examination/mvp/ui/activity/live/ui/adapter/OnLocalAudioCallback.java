package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

/**
 * Two callbacks, each passing a boolean isOpen: one for local audio and one for local video.
 */
public interface OnLocalAudioCallback {
    void onClickLocalAudio(boolean isOpen);
    void onClickLocalVideo(boolean isOpen);
}
