package com.iflytek.plugin.upload.config;

/**
 * Upload settings shared by the plugin, the task screen and the tasks.
 */
public class UploadConfig {

    private static String sFileKey = "file";
    private static long sMaxFileSize = 0;
    private static int sMaxChannel = 3;
    private static int sChunkSize = 1024 * 1024;
    private static String sUrl;
    private static boolean sSupportBreakPoint = true;

    /**
     * Form field name of the file.
     */
    public static String getFileKey() {
        return sFileKey;
    }

    public static void setFileKey(String fileKey) {
        sFileKey = fileKey;
    }

    /**
     * Largest file in bytes, 0 for no limit.
     */
    public static long getMaxFileSize() {
        return sMaxFileSize;
    }

    public static void setMaxFileSize(long maxFileSize) {
        sMaxFileSize = maxFileSize;
    }

    /**
     * How many uploads run at the same time.
     */
    public static int getMaxChannel() {
        return sMaxChannel;
    }

    public static void setMaxChannel(int maxChannel) {
        sMaxChannel = maxChannel;
    }

    /**
     * Bytes per request of a break-point upload.
     */
    public static int getChunkSize() {
        return sChunkSize;
    }

    public static void setChunkSize(int chunkSize) {
        sChunkSize = chunkSize;
    }

    /**
     * Where the task uploads go.
     */
    public static String getUrl() {
        return sUrl;
    }

    public static void setUrl(String url) {
        sUrl = url;
    }

    public static boolean isSupportBreakPoint() {
        return sSupportBreakPoint;
    }

    public static void setSupportBreakPoint(boolean supportBreakPoint) {
        sSupportBreakPoint = supportBreakPoint;
    }
}
