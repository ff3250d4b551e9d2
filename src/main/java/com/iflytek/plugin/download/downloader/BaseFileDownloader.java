/*
 * Holds the shared state of one download as an abstract Runnable; subclasses supply run and
 * cancel. The constructor marks the FileInfo as downloading and sends an initial report.
 * setDownloadStatus and subclasses then report changes through callback. callback updates entity
 * and posts a separate snapshot to the main thread's Handler for the DownloadTaskCallback.
 */
package com.iflytek.plugin.download.downloader;

import android.os.Handler;
import android.os.Looper;

import com.iflytek.plugin.download.entity.DownloadResponse;
import com.iflytek.plugin.download.entity.FileInfo;
import com.iflytek.plugin.download.listener.DownloadTaskCallback;
import com.iflytek.plugin.download.storage.DbHelper;

public abstract class BaseFileDownloader implements Runnable {


    protected DbHelper helper;

    private static final String TAG = "BaseFileDownloader";

    /**
     * Status, size, progress and speed start at Java's default of 0, so the constructor's first
     * report carries all zeros.
     */
    protected int downloadStatus;
    protected float downloadsize;
    protected float progress;
    protected float speed;
    protected String mDownloadUrl;
    protected String mDownloadDir;
    protected FileInfo info;

    protected DownloadResponse entity;
    protected DownloadTaskCallback downloadTaskcallback;
    protected Handler mHandler;
    protected boolean overrideFile = false;

    public BaseFileDownloader(FileInfo info, DownloadTaskCallback downloadTaskCallback) {
        this.info = info;
        helper = DbHelper.getInstance();
        this.mDownloadUrl = this.info.getUrl();
        this.mDownloadDir = this.info.getDownloadDir();

        this.info.setDownLoading(true);
        // buildEntity reads mDownloadUrl, mDownloadDir and info, so those must be assigned first.
        // entity and mHandler must both exist before the callback call below uses them.
        entity = buildEntity();
        this.downloadTaskcallback = downloadTaskCallback;
        mHandler = new Handler(Looper.getMainLooper());

        this.callback(downloadStatus, downloadsize, progress, speed);
    }

    public void setOverrideFile(boolean overrideFile) {
        this.overrideFile = overrideFile;
    }


    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
        this.callback(downloadStatus, downloadsize, progress, speed);
    }

    public FileInfo getInfo() {
        return info;
    }

    public abstract void cancel(boolean isDeleteFile);

    public boolean isDownloading() {
        // Status 1 is the in-progress value, the same one the plugin's callback throttles.
        return downloadStatus == 1;
    }


    // 更新状态后在主线程通知回调
    protected void callback(int downloadStatus, float downloadSize, float progress, float speed) {

        // entity keeps the latest values. Size and finished are copied from it into the snapshot,
        // so they must be set on entity before calling.
        entity.setHasDownSize(downloadSize);
        entity.setProcess(progress);
        entity.setSpeed(speed);
        entity.setStatus(downloadStatus);

        // Each report posts its own copy, so a queued post delivers the values it was made with.
        final DownloadResponse snapshot = buildEntity();
        snapshot.setHasDownSize(downloadSize);
        snapshot.setProcess(progress);
        snapshot.setSpeed(speed);
        snapshot.setStatus(downloadStatus);
        snapshot.setSize(entity.getSize());
        snapshot.finished = entity.finished;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadTaskcallback.callback(snapshot);
            }
        });
    }


    private DownloadResponse buildEntity() {
        DownloadResponse entity = new DownloadResponse();
        entity.setUrl(mDownloadUrl);
        entity.setPath(mDownloadDir);
        entity.setFileName(info.getFileName());
        return entity;
    }

}
