/*
 * Each d or e call formats its line and picks the dated file on the calling thread. It then hands
 * the append to one shared single-thread executor, so lines reach the file in submission order and
 * callers never wait on disk. init only records the folder and the debug flag; the writer task
 * creates the folder the first time it finds it missing.
 */
package com.iflytek.im_lib.utils;

import android.app.Application;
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
 * File log of the IM library. After init every line is appended, on a background thread, to
 * "im_log/yyyy-MM-dd.log" in the app's files folder; with debug on it is also printed to logcat.
 * Before init nothing is written.
 */
public class IMLog {

    private static final String DIR_NAME = "im_log";

    private static File sLogDir;

    private static boolean sDebug;

    /**
     * A single worker thread runs tasks one at a time in submission order, so two appends never
     * interleave within a file.
     */
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    public static void init(Application application, boolean debug) {
        sDebug = debug;
        sLogDir = new File(application.getFilesDir(), DIR_NAME);
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            Log.d(tag, msg);
        }
        write("D", tag, msg);
    }

    public static void e(String tag, String msg) {
        if (sDebug) {
            Log.e(tag, msg);
        }
        write("E", tag, msg);
    }

    private static void write(String level, String tag, String msg) {
        // sLogDir is copied to a local so the task uses the folder seen at call time, even if init
        // runs again before the task does.
        final File dir = sLogDir;
        if (dir == null) {
            return;
        }
        Date now = new Date();
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(now)
                + " " + level + "/" + tag + ": " + msg + "\n";
        // The file name comes from the same Date as the line's timestamp, so a line always lands
        // in the file of the day printed on it.
        final File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now) + ".log");
        WRITER.execute(new Runnable() {
            @Override
            public void run() {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The true flag opens the file in append mode, so each line is added to the day's
                // file rather than replacing it; try-with-resources closes the file after every
                // line.
                try (FileWriter writer = new FileWriter(file, true)) {
                    writer.write(line);
                } catch (IOException e) {
                    // A failed write goes only to logcat, because the caller has already returned.
                    Log.e("IMLog", "write log failed", e);
                }
            }
        });
    }
}
