package com.iflytek.edu.avcommon;

/**
 * 音乐状态监听器接口
 */

public interface IAudioStateListener {
    /**
     * 播放开始
     *
     * @param param        入参
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onStart(int param, int errorCode, String errorMessage);

    /**
     * 播放中
     *
     * @param argumentRequest 入参
     * @param currentTime     当前播放时间
     * @param totalTime       总时长
     */
    void onPlayProgress(int argumentRequest, long currentTime, long totalTime);

    /**
     * 播放结束
     *
     * @param param        入参
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onComplete(int param, int errorCode, String errorMessage);
}
