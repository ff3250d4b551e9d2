package com.iflytek.plugin.upload.task;

import android.os.Handler;
import android.os.Looper;

import com.iflytek.plugin.upload.model.UploadEntity;
import com.iflytek.plugin.upload.utils.FileType;

import java.io.File;
import java.util.Map;

/**
 * One file to upload, run by the UploadManager. Every state change is reported to the callback
 * with the task's {@link UploadEntity}.
 */
public abstract class UploadTask implements Runnable {

    public static final int STATUS_WAITING = 0;
    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_CANCELLED = 4;
    public static final int STATUS_PAUSED = 5;

    protected final File mFile;
    protected final Map<String, Object> mParams;
    protected final UploadEntity mEntity;
    private final UploadTaskCallback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public UploadTask(File file, Map<String, Object> params, UploadTaskCallback callback) {
        mFile = file;
        mParams = params;
        mCallback = callback;
        mEntity = new UploadEntity();
        // The file's MD5 is set by UploadManager.addUploadTask from the key the caller computed;
        // tasks are added on the main thread, so before the state posted below is reported.
        mEntity.setFileName(file.getName());
        mEntity.setFilePath(file.getAbsolutePath());
        mEntity.setFileSize(file.length());
        mEntity.setFileType(FileType.getFileType(file));
        mEntity.setUploadStatus(STATUS_WAITING);
        notifyState();
    }

    public UploadEntity getEntity() {
        return mEntity;
    }

    public int getStatus() {
        return mEntity.getUploadStatus();
    }

    /**
     * True when the task is waiting or uploading.
     */
    public boolean isActive() {
        int status = getStatus();
        return status == STATUS_WAITING || status == STATUS_UPLOADING;
    }

    /**
     * Back to waiting before the manager runs the task again.
     */
    public void prepareResume() {
        setStatus(STATUS_WAITING);
    }

    public void pause() {
        if (isActive()) {
            setStatus(STATUS_PAUSED);
            stopTransfer();
        }
    }

    public void cancel() {
        if (getStatus() != STATUS_COMPLETE && getStatus() != STATUS_CANCELLED) {
            setStatus(STATUS_CANCELLED);
            stopTransfer();
        }
    }

    /**
     * Aborts the request in flight, if any.
     */
    protected abstract void stopTransfer();

    protected void setStatus(int status) {
        mEntity.setUploadStatus(status);
        notifyState();
    }

    protected void setSent(long sendBytes) {
        long size = mEntity.getFileSize();
        mEntity.setSendBytes(sendBytes);
        mEntity.setProgress(size > 0 ? Math.min(1f, sendBytes * 1.0f / size) : 1f);
    }

    protected void notifyState() {
        if (mCallback == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.callback(mEntity);
            }
        });
    }
}
