/*
 * Upload result listener: success with URL and key, progress, failure.
 */
package com.iflytek.im_oss.callback;

/**
 * 上传回调接口
 */

public interface FSCallback {
    void onSuccess(String accessUrl,String key);

    void onProgress(long cur,long total);

    void onFailure(Exception exception);
}
