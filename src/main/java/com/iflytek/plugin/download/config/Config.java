package com.iflytek.plugin.download.config;

/**
 * Download settings.
 */
public class Config {

    /**
     * How many downloads run at the same time.
     */
    private static int sMaxChannel = 3;

    public static int getMaxChannel() {
        return sMaxChannel;
    }

    public static void setMaxChannel(int maxChannel) {
        sMaxChannel = maxChannel;
    }
}
