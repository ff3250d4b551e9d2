/*
 * Sends the whole file through RequestManager.httpUpload and blocks the running thread on a latch
 * until the success or failure callback fires, so the worker stays busy for the whole transfer.
 * Each callback first checks that the status is still uploading, so a result arriving after pause
 * or cancel does not overwrite it.
 */
package com.iflytek.plugin.upload.task;

import com.iflytek.hydra.framework.http.ProgressCallback;
import com.iflytek.hydra.framework.http.RequestManager;
import com.iflytek.plugin.upload.config.UploadConfig;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;

/**
 * Uploads the whole file in one multipart request to {@link UploadConfig#getUrl()} (file under
 * {@link UploadConfig#getFileKey()}, params as fields). A resumed task starts over.
 */
public class SimpleUploadTask extends UploadTask {

    private volatile Call mCall;

    public SimpleUploadTask(File file, Map<String, Object> params, UploadTaskCallback callback) {
        super(file, params, callback);
    }

    @Override
    public void run() {
        if (getStatus() != STATUS_WAITING) {
            return;
        }
        // Progress restarts at zero because nothing is kept from an earlier attempt.
        setSent(0);
        setStatus(STATUS_UPLOADING);
        final CountDownLatch done = new CountDownLatch(1);
        mCall = RequestManager.getInstance().httpUpload(UploadConfig.getUrl(), mParams, UploadConfig.getFileKey(),
                mFile, new ProgressCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (getStatus() == STATUS_UPLOADING) {
                            setSent(mEntity.getFileSize());
                            mEntity.setResult(response);
                            setStatus(STATUS_COMPLETE);
                        }
                        done.countDown();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (getStatus() == STATUS_UPLOADING) {
                            mEntity.setResult(errorMsg);
                            setStatus(STATUS_ERROR);
                        }
                        done.countDown();
                    }

                    @Override
                    public void onProgress(long total, long current) {
                        if (getStatus() == STATUS_UPLOADING && total > 0) {
                            // Scales current / total onto the file size: with total 1200 and
                            // current 600, a 1000-byte file gives 500 bytes sent.
                            setSent(mEntity.getFileSize() * current / total);
                            notifyState();
                        }
                    }
                });
        // Without a call object there is nothing to wait for or cancel, so run returns at once.
        if (mCall == null) {
            return;
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            mCall.cancel();
            Thread.currentThread().interrupt();
        }
        mCall = null;
    }

    @Override
    protected void stopTransfer() {
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }
}
