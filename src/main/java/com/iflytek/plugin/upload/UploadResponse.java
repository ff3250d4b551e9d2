package com.iflytek.plugin.upload;

/**
 * Reply of a simple upload: progress (percent) while sending, then success and the server's
 * answer (or the error text).
 */
public class UploadResponse {

    private boolean success;
    private String result;
    private float progress;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
