/*
 * Mutable bean describing one picked or taken image for the page: its path, size, modification
 * time, pixel dimensions and EXIF data. Every field is filled through its setter. The class does
 * no checks, so a field that was never set keeps its default of null or 0.
 */
package com.iflytek.hydra.framework.plugin.additional.image;

import java.util.Map;

/**
 * One picked or taken image for the page.
 */
public class Response {

    private String filePath;
    private long fileSize;
    private long modifyTime;
    private int imageWidth;
    private int imageHeight;
    /**
     * This is a raw Map, so its keys and values carry no type, and readers must cast what they
     * take out of it.
     */
    private Map exifInfo;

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

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public Map getExifInfo() {
        return exifInfo;
    }

    public void setExifInfo(Map exifInfo) {
        this.exifInfo = exifInfo;
    }
}
