/*
 * Holds the audio plugin's recording folder under the framework root and registers the Chinese
 * texts for its error codes in the shared ErrorMessage table. bindErrorMessage must run before
 * those codes can be shown to the page as messages.
 */
package com.iflytek.hydra.framework.plugin.additional.audio;

import com.iflytek.hydra.framework.HydraConstants;
import com.iflytek.hydra.framework.bridge.ErrorMessage;

/**
 * Audio plugin constants and error messages.
 */
public class SysCode {

    /**
     * Where recordings are written.
     */
    public static final String DEFAULT_VOICE_DIR = HydraConstants.ROOT_PATH + "voice/";

    /**
     * Codes 70003 to 70008 cover recording states, 70009 to 70015 cover playback states, and 70032
     * refuses a recording while playback runs.
     */
    public static void bindErrorMessage() {
        ErrorMessage.add(70003, "正在录音，不能重复开始");
        ErrorMessage.add(70004, "录音启动失败");
        ErrorMessage.add(70005, "当前没有在录音，无法监听");
        ErrorMessage.add(70006, "已在监听录音");
        ErrorMessage.add(70007, "正在停止录音");
        ErrorMessage.add(70008, "当前没有在录音，无法停止");
        ErrorMessage.add(70009, "播放失败");
        ErrorMessage.add(70010, "正在录音，不能播放");
        ErrorMessage.add(70011, "正在播放，不能重复开始");
        ErrorMessage.add(70012, "已在监听播放");
        ErrorMessage.add(70013, "当前没有在播放，无法监听");
        ErrorMessage.add(70014, "正在停止播放");
        ErrorMessage.add(70015, "当前没有在播放，无法停止");
        ErrorMessage.add(70032, "正在播放，不能录音");
    }
}
