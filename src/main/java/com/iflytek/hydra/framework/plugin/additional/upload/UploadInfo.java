package com.iflytek.hydra.framework.plugin.additional.upload;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The files of an upload by form key, and the first problem found with them: state 0 fine,
 * 1 a file does not exist, 2 a file is over the size limit (errorMsg names the file).
 */
public class UploadInfo {

    private final Map<String, List<File>> files = new LinkedHashMap<>();
    private int infoState = 0;
    private String errorMsg;

    public Map<String, List<File>> getFiles() {
        return files;
    }

    public void addFiles(String key, List<File> children) {
        files.put(key, children);
    }

    public int getInfoState() {
        return infoState;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void notExist(String fileName) {
        if (infoState == 0) {
            infoState = 1;
            errorMsg = fileName;
        }
    }

    public void overSize(String fileName) {
        if (infoState == 0) {
            infoState = 2;
            errorMsg = fileName;
        }
    }
}
