/*
 * Plain data holder for one download task's state. Every field but finished is private, behind a
 * getter and a setter, and no setter checks or converts its value. So process, speed and status
 * hold whatever the caller last set.
 */
package com.iflytek.plugin.download.entity;

/**
 * A download task's state for the page. status: 0 waiting, 1 downloading, 2 finished, 3 error,
 * 4 cancelled, 5 paused. process is a percent, speed KB/s.
 */
public class DownloadResponse {

    private String url;
    private String path;
    private String fileName;
    private long size;
    /**
     * The amount already downloaded, kept as a float, unlike size, which is a long.
     */
    private float hasDownSize;
    private float process;
    private float speed;
    private int status;
    /**
     * A public field with no getter or setter, read and written directly; it is kept apart from
     * status, and setStatus does not change it.
     */
    public boolean finished;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public float getHasDownSize() {
        return hasDownSize;
    }

    public void setHasDownSize(float hasDownSize) {
        this.hasDownSize = hasDownSize;
    }

    public float getProcess() {
        return process;
    }

    public void setProcess(float process) {
        this.process = process;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
