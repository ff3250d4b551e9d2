/*
 * Collects logging options in package-private fields that Logcat reads directly on every log call.
 * Each setter returns the same instance for chaining. Because build hands back this very object,
 * setters called after Logcat.initialize still change later output.
 */
package com.iflytek.edu.avcommon.log.logging;

import java.io.File;

/**
 * Logging options for Logcat. build() returns the builder itself, which Logcat.initialize keeps.
 */
public class Builder {

    /**
     * An empty path turns off both file output and old-file cleanup in Logcat, whatever
     * autoSaveLogToFile says.
     */
    String logSavePath = "";
    /**
     * Boxed so that an unset level stays null, which Logcat treats as "all levels".
     */
    Character logCatLogLevel;
    Character fileLogLevel;
    boolean autoSaveLogToFile;
    boolean showStackTraceInfo = true;
    // file info
    boolean showFileTimeInfo = true;
    boolean showFilePidInfo = true;
    boolean showFileLogLevel = true;
    boolean showFileLogTag = true;
    boolean showFileStackTraceInfo = true;
    /**
     * Logcat multiplies this by 86,400,000 ms, so the default 7 keeps files modified within the
     * last 604,800,000 ms. A value of 0 removes every file older than the moment cleanup runs.
     */
    int deleteUnusedLogEntriesAfterDays = 7;

    public Builder build() {
        return this;
    }

    public Builder logSavePath(File logSaveDir) {
        logSavePath = logSaveDir.getAbsolutePath();
        return this;
    }

    public Builder logCatLogLevel(int level) {
        // The cast keeps the low 16 bits: 31 is stored as char 31 and read back as 31 when Logcat
        // widens it into an int mask, while -1 becomes 65535.
        this.logCatLogLevel = (char) level;
        return this;
    }

    public Builder fileLogLevel(int level) {
        this.fileLogLevel = (char) level;
        return this;
    }

    public Builder autoSaveLogToFile(boolean autoSaveLogToFile) {
        this.autoSaveLogToFile = autoSaveLogToFile;
        return this;
    }

    public Builder showStackTraceInfo(boolean showStackTraceInfo) {
        this.showStackTraceInfo = showStackTraceInfo;
        return this;
    }

    public Builder showFileTimeInfo(boolean showFileTimeInfo) {
        this.showFileTimeInfo = showFileTimeInfo;
        return this;
    }

    public Builder showFilePidInfo(boolean showFilePidInfo) {
        this.showFilePidInfo = showFilePidInfo;
        return this;
    }

    public Builder showFileLogLevel(boolean showFileLogLevel) {
        this.showFileLogLevel = showFileLogLevel;
        return this;
    }

    public Builder showFileLogTag(boolean showFileLogTag) {
        this.showFileLogTag = showFileLogTag;
        return this;
    }

    public Builder showFileStackTraceInfo(boolean showFileStackTraceInfo) {
        this.showFileStackTraceInfo = showFileStackTraceInfo;
        return this;
    }

    public Builder deleteUnusedLogEntriesAfterDays(int afterDays) {
        deleteUnusedLogEntriesAfterDays = afterDays;
        return this;
    }
}
