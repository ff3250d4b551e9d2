/*
 * Receives start, per-file progress counts and timeout events from failed-photo retries.
 */
package com.elsavan.examination.mvp.ui.activity.exam.helper;

public interface UploadProgressListener {

    void onUploadStart();
    void onUploadProgress(int total, int consumed, int sucCount);
    void onExamOutTime(String msg);
}
