package com.iflytek.im_lib.interfaces;

/**
 * Adds upload progress on top of the success and error outcome. For example, currentSize 512 with
 * totalSize 2048 means 25% sent.
 */
public interface IMsgFileCallback extends IMsgEventCallback {

    /**
     * 进度条回调
     * @param currentSize 当前已经上传的大小
     * @param totalSize 总大小
     */
    void onProgress(long currentSize, long totalSize);

}
