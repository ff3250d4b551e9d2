package com.iflytek.plugin.upload.task;

import com.iflytek.plugin.upload.model.UploadEntity;

/**
 * State changes of an upload task, called on the main thread.
 */
public interface UploadTaskCallback {

    void callback(UploadEntity entity);
}
