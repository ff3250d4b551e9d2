package com.iflytek.plugin.download.listener;

import com.iflytek.plugin.download.entity.DownloadResponse;

/**
 * State of a download task, called on the main thread.
 */
public interface DownloadTaskCallback {

    void callback(DownloadResponse entity);
}
