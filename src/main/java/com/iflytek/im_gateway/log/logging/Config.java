/*
 * Frozen snapshot of a Builder's settings, read field by field by Logcat on every call. The two
 * Character fields are bit masks over LogLevel values, and Logcat treats a null mask as 31. The
 * boolean flags choose whether logging reaches a file and which prefixes go into logcat lines and
 * file lines.
 */
package com.iflytek.im_gateway.log.logging;

import com.iflytek.im_gateway.log.logging.extend.JLog;

import java.util.Map;

/**
 * Frozen copy of a Builder, handed to Logcat.initialize.
 */
public class Config {

    final String logSavePath;
    final Character logCatLogLevel;
    final Character fileLogLevel;
    final String topLevelTag;
    final JLog jLog;
    final boolean autoSaveLogToFile;
    final boolean showStackTraceInfo;
    final boolean showFileTimeInfo;
    final boolean showFilePidInfo;
    final boolean showFileLogLevel;
    final boolean showFileLogTag;
    final boolean showFileStackTraceInfo;
    final Map<String, Object> fileTags;
    /**
     * This value is in days. Logcat multiplies it by 86,400,000 ms, so 7 keeps files changed
     * within the last week.
     */
    final int deleteUnusedLogEntriesAfterDays;

    Config(Builder builder) {
        logSavePath = builder.logSavePath;
        logCatLogLevel = builder.logCatLogLevel;
        fileLogLevel = builder.fileLogLevel;
        topLevelTag = builder.topLevelTag;
        jLog = builder.jLog;
        autoSaveLogToFile = builder.autoSaveLogToFile;
        showStackTraceInfo = builder.showStackTraceInfo;
        showFileTimeInfo = builder.showFileTimeInfo;
        showFilePidInfo = builder.showFilePidInfo;
        showFileLogLevel = builder.showFileLogLevel;
        showFileLogTag = builder.showFileLogTag;
        showFileStackTraceInfo = builder.showFileStackTraceInfo;
        // This shares the Builder's map reference rather than copying it.
        fileTags = builder.fileTags;
        deleteUnusedLogEntriesAfterDays = builder.deleteUnusedLogEntriesAfterDays;
    }
}
