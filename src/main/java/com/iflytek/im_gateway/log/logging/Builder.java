/*
 * Collects logging settings through chained setters, each of which returns this, and build() hands
 * the builder itself to a new Config. Unset fields keep their defaults: stack-trace and file
 * display flags on, an empty save path, seven days before unused log entries may be deleted, and
 * null levels, top-level tag and JLog.
 */
package com.iflytek.im_gateway.log.logging;

import com.iflytek.im_gateway.log.logging.extend.JLog;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Builder {

    String logSavePath = "";
    Character logCatLogLevel;
    Character fileLogLevel;
    String topLevelTag;
    JLog jLog;
    boolean autoSaveLogToFile;
    boolean showStackTraceInfo = true;
    // file info
    boolean showFileTimeInfo = true;
    boolean showFilePidInfo = true;
    boolean showFileLogLevel = true;
    boolean showFileLogTag = true;
    boolean showFileStackTraceInfo = true;
    /**
     * Used as a set in which each tag maps to itself. ConcurrentHashMap rejects null keys, so
     * adding a null tag throws NullPointerException.
     */
    Map<String, Object> fileTags = new ConcurrentHashMap<>();
    int deleteUnusedLogEntriesAfterDays = 7;

    /**
     * Each call creates a new Config from this builder's current field values.
     */
    public Config build() {
        return new Config(this);
    }

    public Builder logSavePath(String logSavePath) {
        this.logSavePath = logSavePath;
        return this;
    }

    /**
     * Stores the absolute path, so a relative File is resolved against the process working
     * directory.
     */
    public Builder logSavePath(File logSaveDir) {
        logSavePath = logSaveDir.getAbsolutePath();
        return this;
    }

    public Builder logCatLogLevel(Character level) {
        logCatLogLevel = level;
        return this;
    }

    public Builder fileLogLevel(Character level) {
        fileLogLevel = level;
        return this;
    }

    /**
     * Narrowing to char keeps the low 16 bits, so 86 sets the same level as 'V', and 65622 (65536
     * + 86) does too.
     */
    public Builder logCatLogLevel(int level) {
        this.logCatLogLevel = (char) level;
        return this;
    }

    public Builder fileLogLevel(int level) {
        this.fileLogLevel = (char) level;
        return this;
    }

    public Builder topLevelTag(String topLevelTag) {
        this.topLevelTag = topLevelTag;
        return this;
    }

    public Builder dispatchLog(JLog jLog) {
        this.jLog = jLog;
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

    /**
     * Adds a tag to the set of file tags, if it isn't there yet.
     */
    public Builder addTagToFile(String aTag) {
        // A tag already present is skipped, so repeated or duplicate tags leave a single entry.
        if (!fileTags.containsKey(aTag)) {
            fileTags.put(aTag, aTag);
        }
        return this;
    }

    /**
     * add all tags to fileTags, this features is same as `addTagToFile();`
     *
     * @see #addTagToFile(String)
     */
    public Builder addTagsToFile(String... tags) {
        // Adds the tags in argument order; calling with no arguments adds nothing, while a null
        // array throws NullPointerException.
        for (String tag : tags) {
            addTagToFile(tag);
        }
        return this;
    }

    /**
     * Sets after how many days unused log entries may be deleted.
     */
    public Builder deleteUnusedLogEntriesAfterDays(int afterDays) {
        // Stored as given with no range check, so zero or negative values pass through unchanged.
        deleteUnusedLogEntriesAfterDays = afterDays;
        return this;
    }

}
