// Stand-in for the Tencent IM SDK (not served): SDK set-up values.
package com.tencent.imsdk;

public class TIMSdkConfig {

    private final int sdkAppId;
    private boolean logPrint;
    private int logLevel;
    private String logPath;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    int getSdkAppId() {
        return sdkAppId;
    }

    public TIMSdkConfig enableLogPrint(boolean enable) {
        this.logPrint = enable;
        return this;
    }

    public TIMSdkConfig setLogLevel(int level) {
        this.logLevel = level;
        return this;
    }

    public TIMSdkConfig setLogPath(String path) {
        this.logPath = path;
        return this;
    }
}
