package com.iflytek.hydra.framework.http;

/**
 * Result of a {@link RequestManager} request. Called on OkHttp's threads.
 */
public interface ProgressCallback {

    void onSuccess(String response);

    void onFail(String errorMsg);

    /**
     * Bytes sent so far (current) of total.
     */
    void onProgress(long total, long current);
}
