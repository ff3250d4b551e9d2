package com.iflytek.mobilex.uniform;

/**
 * Upload progress.
 */
public interface IProgressListener {

    /**
     * @param progress percent sent, 0 to 100
     */
    void onProgress(double progress);
}
