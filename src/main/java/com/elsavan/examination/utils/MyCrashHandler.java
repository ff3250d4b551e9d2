/*
 * Records uncaught exceptions to files. init installs the singleton as the process's default
 * handler, keeps the handler it replaces and picks the log folder. On a crash the thread, device,
 * app version and stack trace are written to a new file, and the exception is passed on to the
 * kept handler. init must run before any crash for a file to be written; resetLogPath can pick the
 * folder again later.
 */
package com.elsavan.examination.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Writes every uncaught exception to a file in &lt;storage&gt;/ifly/log/crashLog (external storage
 * when the app may write there, else its files dir; the folder LocalLogReaderActivity lists),
 * then hands the exception on to the previous handler.
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final MyCrashHandler INSTANCE = new MyCrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private String logPath;

    private MyCrashHandler() {
    }

    public static MyCrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        // Skipping a second install keeps mDefaultHandler from becoming this handler, which would
        // make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        resetLogPath();
    }

    /**
     * Chooses the log folder again, e.g. after the storage permission was granted.
     */
    public void resetLogPath() {
        // Before init there is no context to check the permission with, so the path stays unset.
        if (mContext == null) {
            return;
        }
        File root;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            root = Environment.getExternalStorageDirectory();
        } else {
            root = mContext.getFilesDir();
        }
        // Only the path is chosen here; the folder is created when a crash is saved.
        logPath = root.getPath() + File.separator + "ifly" + File.separator + "log" + File.separator + "crashLog";
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashInfo(thread, ex);
        // Without a previous handler the method returns once the file is written.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) {
        // Null when init never ran; the crash is then only passed on.
        if (logPath == null) {
            return;
        }
        File dir = new File(logPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA).format(new Date());
        StringWriter stack = new StringWriter();
        ex.printStackTrace(new PrintWriter(stack));
        try (FileWriter writer = new FileWriter(new File(dir, "crash_" + time + ".log"))) {
            writer.write("time: " + time + "\n");
            writer.write("thread: " + thread.getName() + "\n");
            writer.write("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + "\n");
            writer.write("version: " + CommonUtils.getVersion(mContext) + "\n\n");
            writer.write(stack.toString());
        } catch (IOException e) {
            Timber.e(e, "saveCrashInfo");
        }
    }
}
