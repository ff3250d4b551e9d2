/*
 * Deletes dated log files older than three days on a one-shot background thread. start stores the
 * application, resolves the folder with the same FileSaveUtils call DripLog uses for mounted
 * storage, then spawns a thread that makes one pass and ends. Each file name up to its first dot
 * is parsed as a date to decide whether the file goes.
 */
package com.privoto.util.log;

import android.annotation.SuppressLint;
import android.app.Application;

import com.privoto.util.FileSaveUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogDeleteManager {

    private static final String TAG = "Drip-AppLogManager";
    private Application application;
    private String LOG_PATH_SDCARD_DIR;

    private static volatile LogDeleteManager uniqueSingleton;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static final int SDCARD_LOG_FILE_SAVE_DAYS = 3;

    public static LogDeleteManager getInstance() {
        if (uniqueSingleton == null) {
            synchronized (LogDeleteManager.class) {
                // Double-checked locking on a volatile field gives one instance even when several
                // threads ask first at once.
                if (uniqueSingleton == null) {
                    uniqueSingleton = new LogDeleteManager();
                }
            }
        }
        return uniqueSingleton;
    }

    public void start(Application application) {
        this.application = application;
        init();
        new LogCollectorThread().start();
    }

    @SuppressLint("InvalidWakeLockTag")
    private void init() {
        LOG_PATH_SDCARD_DIR = FileSaveUtils.getLocalRootSavePathDir(application,"logChangshang");
    }

    public void stop() {
    }

    class LogCollectorThread extends Thread {

        LogCollectorThread() {
            super("LogCollectorThread");
            DripLog.i(TAG, "LogCollectorThread is create");
        }

        @Override
        @SuppressLint("WakelockTimeout")
        public void run() {
            // Exceptions are caught here, so a bad folder or file ends the pass with a printed
            // stack trace instead of an uncaught thread death.
            try {
                deleteSDcardExpiredLog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void deleteSDcardExpiredLog() {

        File dirPath = new File(LOG_PATH_SDCARD_DIR);
        if (dirPath.isDirectory()) {
            File[] files = dirPath.listFiles();
            for (File item : files) {
                String name = item.getName();
                if (canDeleteSDLog(getFileNameWithoutExtension(name))) {
                    item.delete();
                    DripLog.i(TAG, "delete expired log success,the log path is:" + item.getAbsolutePath());
                }
            }
        }
    }

    public boolean canDeleteSDLog(String fileDate) {

        boolean flag = false;
        Calendar c = Calendar.getInstance();
        // The cutoff keeps the current time of day: at 10:00, a file from three days back parses
        // to midnight, falls before the cutoff and is deleted, while one from two days back is
        // kept.
        c.add(Calendar.DATE, -SDCARD_LOG_FILE_SAVE_DAYS);
        Date currentDate = c.getTime();
        try {
            flag = sdf.parse(fileDate).before(currentDate);
        } catch (ParseException e) {
            DripLog.e(TAG, e.getMessage());
            flag = false;
        }
        return flag;
    }

    private String getFileNameWithoutExtension(String name) {
        // Takes the text before the first dot, so a.b.driplog gives a; the name must contain a
        // dot.
        return name.substring(0, name.indexOf("."));
    }

}
