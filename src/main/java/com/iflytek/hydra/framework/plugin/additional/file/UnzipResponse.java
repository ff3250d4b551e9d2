package com.iflytek.hydra.framework.plugin.additional.file;

/**
 * Progress (percent) and, once done, the folder of an unzip.
 */
public class UnzipResponse {

    private float process;
    private String destPath;

    public float getProcess() {
        return process;
    }

    public void setProcess(float process) {
        this.process = process;
    }

    public String getDestPath() {
        return destPath;
    }

    public void setDestPath(String destPath) {
        this.destPath = destPath;
    }
}
