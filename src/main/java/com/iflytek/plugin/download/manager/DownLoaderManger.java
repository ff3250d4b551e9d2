package com.iflytek.plugin.download.manager;

import com.iflytek.logger.UnicLog;
import com.iflytek.plugin.download.config.Config;
import com.iflytek.plugin.download.downloader.FileDownloader;
import com.iflytek.plugin.download.entity.FileInfo;
import com.iflytek.plugin.download.storage.DbHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the download tasks, at most {@link Config#getMaxChannel()} at a time, keyed by URL.
 * Status codes are those of the downloaders: 0 waiting, 1 downloading, 2 finished, 3 error,
 * 4 cancelled, 5 paused.
 */
public class DownLoaderManger {
    private static final String TAG = "DownLoaderManger";
    private static final String TEMP_FILE_NAME = "tempFile";

    private static DownLoaderManger sInstance;

    private final Map<String, FileDownloader> mTasks = new LinkedHashMap<>();
    private ThreadPoolExecutor mExecutor;

    private DownLoaderManger() {
    }

    public static synchronized DownLoaderManger getInstance() {
        if (sInstance == null) {
            sInstance = new DownLoaderManger();
        }
        return sInstance;
    }

    /**
     * True while a task for url is held (waiting, running, paused, failed or finished).
     */
    public synchronized boolean isExist(String url) {
        return mTasks.containsKey(url);
    }

    /**
     * Queues the task. A download of the same URL into the same directory that was interrupted
     * before (its temp file and database row still there) continues from the saved offset.
     */
    public synchronized void addTask(FileDownloader downloader, boolean overrideFile) {
        downloader.setOverrideFile(overrideFile);
        FileInfo info = downloader.getInfo();
        restoreProgress(info);
        FileDownloader old = mTasks.put(info.getUrl(), downloader);
        if (old != null) {
            executor().remove(old);
            old.cancel(false);
        }
        executor().execute(downloader);
    }

    private void restoreProgress(FileInfo info) {
        DbHelper helper = DbHelper.getInstance();
        FileInfo stored = helper.getData(info.getUrl());
        if (stored == null) {
            return;
        }
        File temp = stored.getFileName() == null ? null
                : new File(stored.getDownloadDir(), stored.getFileName() + TEMP_FILE_NAME);
        if (stored.getStatus() != 2 && info.getDownloadDir().equals(stored.getDownloadDir())
                && temp != null && temp.isFile() && temp.length() == stored.getFinished()) {
            info.setLength(stored.getLength());
            info.setFinished(stored.getFinished());
            info.setFileName(stored.getFileName());
            UnicLog.i(TAG, "resume " + info.getUrl() + " at " + stored.getFinished());
        } else {
            helper.deleteData(info.getUrl());
        }
    }

    /**
     * Pauses a waiting or running task.
     */
    public synchronized void pauseDownloadTask(String url) {
        FileDownloader downloader = mTasks.get(url);
        if (downloader == null) {
            return;
        }
        int status = downloader.getDownloadStatus();
        if (status == 0 || status == 1) {
            executor().remove(downloader);
            downloader.setDownloadStatus(5);
        }
    }

    /**
     * Runs a paused or failed task again from where it stopped.
     */
    public synchronized void resumeDownloadTask(String url) {
        FileDownloader downloader = mTasks.get(url);
        if (downloader == null) {
            return;
        }
        int status = downloader.getDownloadStatus();
        if (status == 5 || status == 3) {
            executor().execute(downloader);
        }
    }

    public void cancelDownloadTask(String url) {
        cancelDownloadTask(url, false);
    }

    /**
     * Stops and forgets the task; with deleteFile its partial (or finished) file is deleted.
     */
    public synchronized void cancelDownloadTask(String url, boolean deleteFile) {
        FileDownloader downloader = mTasks.remove(url);
        if (downloader == null) {
            return;
        }
        if (mExecutor != null) {
            mExecutor.remove(downloader);
        }
        boolean finished = downloader.getDownloadStatus() == 2;
        downloader.cancel(deleteFile);
        if (!finished) {
            downloader.setDownloadStatus(4);
        }
        DbHelper.getInstance().deleteData(url);
    }

    public synchronized void cancelAllTask(boolean deleteFile) {
        List<String> urls = new ArrayList<>(mTasks.keySet());
        for (String url : urls) {
            cancelDownloadTask(url, deleteFile);
        }
    }

    /**
     * Stops the worker threads and forgets all tasks.
     */
    public synchronized void destory() {
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
        }
        mTasks.clear();
    }

    private ThreadPoolExecutor executor() {
        int channels = Math.max(1, Config.getMaxChannel());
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
