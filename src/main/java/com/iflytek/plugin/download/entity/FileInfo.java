/*
 * Mutable record of one download. url and downloadDir are fixed by the constructor and have no
 * setters. The name, length, finished count, status and downloading flag start as null, zero or
 * false and are set afterwards.
 */
package com.iflytek.plugin.download.entity;

/**
 * A download as stored in the database: where from, where to, how long, how much is done.
 */
public class FileInfo {

    private String url;
    private String downloadDir;
    private String fileName;
    private long length;
    /**
     * Progress so far, set independently of length; nothing here keeps it at or below length.
     */
    private long finished;
    private int status;
    /**
     * A flag kept apart from status; setStatus does not change it.
     */
    private boolean downLoading;

    public FileInfo(String url, String downloadDir) {
        this.url = url;
        this.downloadDir = downloadDir;
    }

    public String getUrl() {
        return url;
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getFinished() {
        return finished;
    }

    public void setFinished(long finished) {
        this.finished = finished;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isDownLoading() {
        return downLoading;
    }

    public void setDownLoading(boolean downLoading) {
        this.downLoading = downLoading;
    }
}
