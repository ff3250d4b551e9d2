/*
 * Snapshot of one file's name, page URL, size, modification time and directory flag, taken once
 * when the object is built from a File.
 */
package com.iflytek.hydra.framework.plugin.additional.file;

import com.iflytek.hydra.framework.utils.UriUtil;

import java.io.File;

/**
 * One file found by FilePlugin.choose.
 */
public class Response {

    private String fileName;
    private String filePath;
    private long fileSize;
    private long modifyTime;
    private boolean isDirectory;

    public Response(File file) {
        fileName = file.getName();
        filePath = UriUtil.toCrossURL(file);
        // File.length and lastModified return 0 for a file that does not exist.
        fileSize = file.length();
        modifyTime = file.lastModified();
        isDirectory = file.isDirectory();
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public boolean isDirectory() {
        return isDirectory;
    }
}
