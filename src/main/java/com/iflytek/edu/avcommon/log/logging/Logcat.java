/*
 * Formats each d or e call once in print and sends it to Android logcat when the logcat mask
 * allows. Once initialize has stored a Builder with file saving on and a path set, print also
 * hands a formatted line to writeToFile for the current day's file. The stored Builder is shared
 * static state, read on every call. All disk work, including the cleanup queued by initialize,
 * runs in submission order on one background thread.
 */
package com.iflytek.edu.avcommon.log.logging;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static logger of the AV library. Before initialize is called every level goes to logcat under
 * the tag "AVLogcat" and nothing is written to a file. After initialize, the two level masks of the
 * built Builder (bits of LogLevel) decide what goes to logcat and what is appended to the day's
 * file
 * under logSavePath.
 */
public class Logcat {

    private static final String DEFAULT_TAG = "AVLogcat";

    private static Builder sConfig;

    /**
     * File writes are queued on one thread so lines keep their order and callers never block.
     */
    private static final ExecutorService FILE_WRITER = Executors.newSingleThreadExecutor();

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Keeps the built Builder and removes log files older than deleteUnusedLogEntriesAfterDays.
     */
    public static void initialize(Context context, Builder config) {
        sConfig = config;
        if (config.autoSaveLogToFile && !TextUtils.isEmpty(config.logSavePath)) {
            final File dir = new File(config.logSavePath);
            // The 24L makes the product long, so large day counts do not overflow int; 7 days
            // gives 604,800,000 ms.
            final long keepMillis = config.deleteUnusedLogEntriesAfterDays * 24L * 60 * 60 * 1000;
            FILE_WRITER.execute(new Runnable() {
                @Override
                public void run() {
                    File[] files = dir.listFiles();
                    if (files == null) {
                        return;
                    }
                    long now = System.currentTimeMillis();
                    for (File f : files) {
                        // Every regular file in the directory is judged by age, not only the .log
                        // files this class writes; subdirectories are left alone.
                        if (f.isFile() && now - f.lastModified() > keepMillis) {
                            f.delete();
                        }
                    }
                }
            });
        }
    }

    public static void d(Object msg) {
        print(LogLevel.Debug, 'D', null, msg);
    }

    public static void d(String tag, Object msg) {
        print(LogLevel.Debug, 'D', tag, msg);
    }

    public static void e(Object msg) {
        print(LogLevel.Error, 'E', null, msg);
    }

    public static void e(String tag, Object msg) {
        print(LogLevel.Error, 'E', tag, msg);
    }

    private static void print(LogLevel level, char levelChar, String tag, Object msg) {
        Builder config = sConfig;
        // A Throwable becomes its full stack trace; anything else goes through String.valueOf, so
        // a null message prints as "null".
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        String logTag = !TextUtils.isEmpty(tag) ? tag : DEFAULT_TAG;
        String where = "";
        if (config == null || config.showStackTraceInfo || config.showFileStackTraceInfo) {
            where = callerInfo();
        }

        // An unset mask becomes 31, so any level whose value shares a bit with the low five bits
        // passes.
        int catMask = config == null || config.logCatLogLevel == null ? 31 : config.logCatLogLevel;
        if ((catMask & level.value) != 0) {
            // The caller prefix goes to logcat only under showStackTraceInfo or before initialize;
            // where may have been computed just for the file line.
            String line = (config == null || config.showStackTraceInfo) && !where.isEmpty() ? where + " " + text : text;
            Log.println(level == LogLevel.Error ? Log.ERROR : Log.DEBUG, logTag, line);
        }
        if (config == null) {
            return;
        }
        int fileMask = config.fileLogLevel == null ? 31 : config.fileLogLevel;
        if (config.autoSaveLogToFile && (fileMask & level.value) != 0 && !TextUtils.isEmpty(config.logSavePath)) {
            writeToFile(config, levelChar, logTag, where, text);
        }
    }

    private static void writeToFile(final Builder config, char levelChar, String tag, String where, String text) {
        // The line is built on the calling thread, so the time, pid-thread id and day used below
        // are those of the log call, not of the later write.
        Date now = new Date();
        StringBuilder sb = new StringBuilder();
        if (config.showFileTimeInfo) {
            sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(now)).append(' ');
        }
        if (config.showFilePidInfo) {
            // With time off and the other parts on, a line looks like "1234-2 D/AVLogcat:
            // (Main.java:10) hello".
            sb.append(Process.myPid()).append('-').append(Thread.currentThread().getId()).append(' ');
        }
        if (config.showFileLogLevel) {
            sb.append(levelChar).append('/');
        }
        if (config.showFileLogTag) {
            sb.append(tag).append(": ");
        }
        if (config.showFileStackTraceInfo && !where.isEmpty()) {
            sb.append(where).append(' ');
        }
        sb.append(text).append('\n');
        final String line = sb.toString();
        // One file per day, named yyyy-MM-dd.log, inside logSavePath; a call just after midnight
        // starts a new file.
        final File file = new File(config.logSavePath,
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now) + ".log");
        FILE_WRITER.execute(new Runnable() {
            @Override
            public void run() {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // Opened in append mode and closed after each line. An IOException is only
                // reported to logcat, and that line is lost.
                try (FileWriter writer = new FileWriter(file, true)) {
                    writer.write(line);
                } catch (IOException e) {
                    Log.e(DEFAULT_TAG, "write log file failed", e);
                }
            }
        });
    }

    /**
     * "(File.java:123)" of the first stack frame outside this class.
     */
    private static String callerInfo() {
        // The first frames belong to this class (callerInfo, print, then d or e), so the first
        // foreign frame is the code that logged. If no such frame is found, the result is empty.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (StackTraceElement element : trace) {
            if (!Logcat.class.getName().equals(element.getClassName())) {
                return "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
            }
        }
        return "";
    }
}
