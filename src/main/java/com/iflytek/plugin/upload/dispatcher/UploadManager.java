package com.iflytek.plugin.upload.dispatcher;

import com.iflytek.plugin.upload.config.UploadConfig;
import com.iflytek.plugin.upload.storgage.UploadPreference;
import com.iflytek.plugin.upload.task.UploadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the upload tasks, at most {@link UploadConfig#getMaxChannel()} at a time, keyed by the
 * file's MD5.
 */
public class UploadManager {

    private static UploadManager sInstance;

    private final Map<String, UploadTask> mTasks = new LinkedHashMap<>();
    private ThreadPoolExecutor mExecutor;

    private UploadManager() {
    }

    public static synchronized UploadManager getInstance() {
        if (sInstance == null) {
            sInstance = new UploadManager();
        }
        return sInstance;
    }

    /**
     * The live task map (MD5 to task).
     */
    public Map<String, UploadTask> getTasks() {
        return mTasks;
    }

    /**
     * Queues the task unless a waiting, running or paused task for the same file exists. md5 is
     * the file's MD5, which also becomes the task entity's.
     */
    public synchronized void addUploadTask(String md5, UploadTask task) {
        task.getEntity().setMd5(md5);
        UploadTask old = mTasks.get(md5);
        if (old != null && (old.isActive() || old.getStatus() == UploadTask.STATUS_PAUSED)) {
            return;
        }
        mTasks.put(md5, task);
        executor().execute(task);
    }

    public synchronized void pauseUploadTask(String md5) {
        UploadTask task = mTasks.get(md5);
        if (task != null) {
            if (mExecutor != null) {
                mExecutor.remove(task);
            }
            task.pause();
        }
    }

    /**
     * Runs a paused or failed task again.
     */
    public synchronized void resumeUploadTask(String md5) {
        UploadTask task = mTasks.get(md5);
        if (task != null && (task.getStatus() == UploadTask.STATUS_PAUSED || task.getStatus() == UploadTask.STATUS_ERROR)) {
            task.prepareResume();
            executor().execute(task);
        }
    }

    /**
     * Cancels the task and forgets its break point.
     */
    public void cancelUploadTask(String md5) {
        cancelUploadTask(md5, true);
    }

    /**
     * Cancels the task; with isDeleteFile its saved break point is deleted too, so a new upload
     * of the file starts from the beginning.
     */
    public synchronized void cancelUploadTask(String md5, boolean isDeleteFile) {
        UploadTask task = mTasks.remove(md5);
        if (task != null) {
            if (mExecutor != null) {
                mExecutor.remove(task);
            }
            task.cancel();
        }
        if (isDeleteFile) {
            UploadPreference.getInstance().remove(md5);
        }
    }

    public synchronized void pauseUploadTasks(Map<String, UploadTask> tasks) {
        for (String md5 : new ArrayList<>(tasks.keySet())) {
            pauseUploadTask(md5);
        }
    }

    public synchronized void resumeUploadTasks(Map<String, UploadTask> tasks) {
        for (String md5 : new ArrayList<>(tasks.keySet())) {
            resumeUploadTask(md5);
        }
    }

    public synchronized void cancelUploadTasks(Map<String, UploadTask> tasks, boolean isDeleteFile) {
        List<String> keys = new ArrayList<>(tasks.keySet());
        for (String md5 : keys) {
            cancelUploadTask(md5, isDeleteFile);
        }
    }

    /**
     * Cancels every task (break points are kept) and stops the worker threads.
     */
    public synchronized void destory() {
        for (UploadTask task : new ArrayList<>(mTasks.values())) {
            task.cancel();
        }
        mTasks.clear();
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }

    private ThreadPoolExecutor executor() {
        int channels = Math.max(1, UploadConfig.getMaxChannel());
        if (mExecutor == null) {
            mExecutor = new ThreadPoolExecutor(channels, channels, 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
            mExecutor.allowCoreThreadTimeOut(true);
        } else if (mExecutor.getMaximumPoolSize() != channels) {
            if (channels > mExecutor.getMaximumPoolSize()) {
                mExecutor.setMaximumPoolSize(channels);
                mExecutor.setCorePoolSize(channels);
            } else {
                mExecutor.setCorePoolSize(channels);
                mExecutor.setMaximumPoolSize(channels);
            }
        }
        return mExecutor;
    }
}
