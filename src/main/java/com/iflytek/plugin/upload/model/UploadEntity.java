/*
 * Mutable snapshot of one upload. The worker thread of an UploadTask writes it, and after each
 * state change it is handed to the UploadTaskCallback on the main thread. It holds no logic of its
 * own, so every rule about its values lives in the tasks.
 */
package com.iflytek.plugin.upload.model;

/**
 * State of one upload task. uploadStatus: 0 waiting, 1 uploading, 2 complete, 3 error,
 * 4 cancelled, 5 paused. progress is the sent share, 0 to 1. fileType is a FileType constant.
 */
public class UploadEntity {

    private String md5;
    private String fileName;
    private String filePath;
    private long fileSize;
    /**
     * UploadTask.setSent always sets this together with progress, which it derives as sendBytes /
     * fileSize capped at 1, or 1 for an empty file; 512 of 2048 bytes gives 0.25.
     */
    private long sendBytes;
    private float progress;
    private int uploadStatus;
    private int fileType;
    /**
     * Holds the server's response body after a completed upload, or the error message after a
     * failed one.
     */
    private String result;
    private boolean selected;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getSendBytes() {
        return sendBytes;
    }

    public void setSendBytes(long sendBytes) {
        this.sendBytes = sendBytes;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
