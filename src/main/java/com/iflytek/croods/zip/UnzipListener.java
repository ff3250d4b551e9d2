package com.iflytek.croods.zip;

/**
 * Progress of {@link ZipUtils#unZip}. Called on the unzip thread.
 */
public interface UnzipListener {

    void start();

    /**
     * @param progress percent done, 0 to 100
     */
    void progress(int progress);

    /**
     * @param path the folder the archive was extracted to
     */
    void success(String path);

    void fail();
}
