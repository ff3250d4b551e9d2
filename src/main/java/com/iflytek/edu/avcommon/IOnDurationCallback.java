/*
 * Single-method callback that receives a music file's duration as a long.
 */
package com.iflytek.edu.avcommon;

/**
 * 音乐时长回调
 */
public interface IOnDurationCallback {


    void onDuration(long duration);
}
