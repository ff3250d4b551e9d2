/*
 * Routes tagged messages at five levels to a host callback, the Android console or a dated file.
 * When a callback is set it receives every message and nothing else happens; otherwise console and
 * file output each have their own switch, and file output also needs storage permission. File
 * lines are prefixed with the caller's thread, method, file and line, found by walking the stack,
 * and are appended asynchronously through PrintToFileUtil to one file per day. setContext supplies
 * the context for permission checks and picks the log folder once.
 */
package com.privoto.util.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.privoto.util.FileSaveUtils;
import com.privoto.util.FileUtil;
import com.privoto.util.PrintToFileUtil;

import java.io.File;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;

public final class DripLog {

    // A global variable, call setContext before writing logs to file
    private static Context mContext;
    private static final String LINE_SEP = System.getProperty("line.separator");

    @SuppressLint("SimpleDateFormat")
    private static final Format FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Folder for log files, ending in a separator; set only by the first setContext call and null
     * until then.
     */
    private static String sDefaultDir;

    private static boolean sLog2ConsoleSwitch = false;
    private static boolean sLog2SdcardSwitch = false;

    private static int sStackDeep = 1;
    /**
     * Set through setDripAgentLogCallback; setting it back to null restores console and file
     * output.
     */
    private static DripAgentLogCallback logCallback = null;

    /**
     * 需要传入一个日志实现回调接口
     * */
    public static void setDripAgentLogCallback(DripAgentLogCallback callback) {
        logCallback = callback;
    }

    public interface DripAgentLogCallback {
        void logV(String TAG,String logContent);
        void logD(String TAG,String logContent);
        void logI(String TAG,String logContent);
        void logW(String TAG,String logContent);
        void logE(String TAG,String logContent);
    }

    private DripLog() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * VERBOSE
     * @param tag     The tag.
     * @param text     text.
     */
    public static void v(String tag, String text) {
        if (logCallback != null) {
            logCallback.logV(tag,text);
            return;
        }
        if (sLog2ConsoleSwitch) {
            Log.v(tag, text);
        }
        if (sLog2SdcardSwitch) {
            // Permission is checked on every call, so file logging starts or stops as grants
            // change.
            if (FileUtil.checkStoragePermission(mContext)) {
                log(tag, text, true);
            }
        }
    }

    /*
     * DEBUG
     * @param tag     The tag.
     * @param text     text.
     */
    public static void d(String tag, String text) {
        if (logCallback != null) {
            logCallback.logD(tag,text);
            return;
        }
        if (sLog2ConsoleSwitch) {
            Log.d(tag, text);
        }
        if (sLog2SdcardSwitch) {
            if (FileUtil.checkStoragePermission(mContext)) {
                log(tag, text, true);
            }
        }
    }

    /**
     * INFO
     * @param tag     The tag.
     * @param text     text.
     */
    public static void i(String tag, String text) {
        if (logCallback != null) {
            logCallback.logI(tag,text);
            return;
        }
        if (sLog2ConsoleSwitch) {
            Log.i(tag, text);
        }
        if (sLog2SdcardSwitch) {
            if (FileUtil.checkStoragePermission(mContext)) {
                log(tag, text, true);
            }
        }
    }

    /**
     * WARN
     * @param tag     The tag.
     * @param text     text.
     */
    public static void w(String tag, String text) {
        if (logCallback != null) {
            logCallback.logW(tag,text);
            return;
        }
        if (sLog2ConsoleSwitch) {
            Log.w(tag, text);
        }
        if (sLog2SdcardSwitch) {
            if (FileUtil.checkStoragePermission(mContext)) {
                log(tag, text, true);
            }
        }
    }

    /**
     * ERROR
     * @param tag     The tag.
     * @param text     text.
     */
    public static void e(String tag, String text) {
        if (logCallback != null) {
            logCallback.logE(tag,text);
            return;
        }
        if (sLog2ConsoleSwitch) {
            Log.e(tag, text);
        }
        if (sLog2SdcardSwitch) {
            if (FileUtil.checkStoragePermission(mContext)) {
                log(tag, text, true);
            }
        }
    }

    private static void log(String tag, Object msg, boolean isWrite2File) {

        TagHead tagHead = processTagAndHead(tag);
        String body = processBody(msg);

        if (isWrite2File) {
            print2File(tagHead.tag, tagHead.fileHead + body);
        }
    }

    private static TagHead processTagAndHead(String tag) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();

        // Index 3 skips this method, log and the level method such as d, leaving the frame of the
        // code that called DripLog.
        StackTraceElement targetElement = stackTrace[3];
        // get and set tag
        String fileName = targetElement.getFileName();
        String className;
        // Without file info, the name is rebuilt from the class: com.x.Outer$Inner becomes Outer,
        // and fileName becomes Outer.java.
        if (fileName == null) {
            className = targetElement.getClassName();
            String[] split = className.split("\\.");
            if (split.length > 0) {
                className = split[split.length - 1];
            }
            int index = className.indexOf('$');
            if (index != -1) {
                className = className.substring(0, index);
            }

            fileName = className + ".java";
        } else {
            // Otherwise the tag is the file name before its first dot, so Foo.java gives Foo.
            int index = fileName.indexOf('.');
            className = index == -1 ? fileName : fileName.substring(0, index);
        }
        // A tag that is null, empty or all whitespace keeps the derived class name; any other tag
        // replaces it.
        if (!isSpace(tag)) {
            className = tag;
        }
        // get and set head
        String threadName = Thread.currentThread().getName();
        // The head reads like main, onCreate(MainActivity.java:42), and the file prefix below
        // wraps it in brackets after a space.
        String head = new Formatter()
                .format("%s, %s(%s:%d)",
                        threadName,
                        targetElement.getMethodName(),
                        fileName,
                        targetElement.getLineNumber()).toString();
        String fileHead = " [" + head + "]: ";
        // With sStackDeep at 1 the method ends here, and the console head holds only the caller's
        // frame.
        if (sStackDeep <= 1) {
            return new TagHead(className, new String[]{head}, fileHead);
        }
        // Capped by the frames above the caller, so a shallow stack never indexes past the array.
        String[] consoleHead =
                new String[Math.min(sStackDeep, stackTrace.length - 3)];
        consoleHead[0] = head;

        // Padding equals the thread name plus the comma and space, so later frames line up under
        // the first method name: thread main gives 6 spaces.
        int spaceLen = threadName.length() + 2;

        String replace = new Formatter()
                .format("%" + spaceLen + "s", "").toString();
        for (int i = 1, len = consoleHead.length; i < len; ++i) {
            targetElement = stackTrace[i + 3];
            consoleHead[i] = new Formatter()
                    .format("%s%s(%s:%d)",
                            replace,
                            targetElement.getMethodName(),
                            targetElement.getFileName(),
                            targetElement.getLineNumber()).toString();
        }
        return new TagHead(className, consoleHead, fileHead);
    }

    private static String processBody(Object msg) {
       // A null message, or one whose text is empty, is logged as log nothing, so no line has an
       // empty body.
       String body = "";
        if (msg != null) {
            body = msg.toString();
        }
        if (body.length() == 0) {
            body = "log nothing";
        }
        return body;
    }

    private static void print2File(String tag, String msg) {
        Date date = new Date(System.currentTimeMillis());
        String format;
        String sdfdata;
        // SimpleDateFormat is not thread-safe, so both formatters share the FORMAT lock while log
        // calls arrive from any thread.
        synchronized (FORMAT) {
            format = FORMAT.format(date);
            sdfdata = myLogSdf.format(date);
        }
        // One file per calendar day: the day's date followed by .driplog inside sDefaultDir.
        String fullPath = sDefaultDir + format + ".driplog";
        if (!createOrExistsFile(fullPath)) {
            Log.d(tag, "log to " + fullPath + " failed!");
            return;
        }

        // The written line is the timestamp, a slash, the tag, the bracketed caller head, the body
        // and a line separator.
        if (!PrintToFileUtil.input2File(sdfdata + "/" + tag + msg + LINE_SEP, fullPath)) {
            Log.d(tag, "log to " + fullPath + " failed!");
        }
    }

    private static boolean createOrExistsFile(String filePath) {
        File file = new File(filePath);
        // An existing path counts only if it is a regular file; a folder of that name stops the
        // write.
        if (file.exists()) return file.isFile();
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            boolean isCreate = file.createNewFile();
            if (isCreate) {
                // The header is queued before the caller queues its line, and the single writer
                // thread keeps that order, so each new file starts with the device header.
                PrintToFileUtil.input2File(PrintToFileUtil.printDeviceInfo(mContext), filePath);
            }
            return isCreate;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean createOrExistsDir(File file) {
        // A null parent fails; an existing path must be a folder, otherwise mkdirs creates the
        // whole chain.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static class TagHead {
        String tag;
        String[] consoleHead;
        String fileHead;

        TagHead(String tag, String[] consoleHead, String fileHead) {
            this.tag = tag;
            this.consoleHead = consoleHead;
            this.fileHead = fileHead;
        }
    }

    public static void setConsoleSwitch(boolean isPrint) {
        sLog2ConsoleSwitch = isPrint;
    }

    public static void setLog2SdcardSwitch(boolean isWrite2File) {
        sLog2SdcardSwitch = isWrite2File;
    }

    public static boolean isLog2SdcardSwitch(){
        return sLog2SdcardSwitch;
    }

    public static void setContext(Context context) {
        mContext = context;
        // Later calls only swap the context; the folder chosen first stays for the life of the
        // process.
        if (sDefaultDir != null) return;
        // Needs both mounted external storage and a non-null external cache dir; otherwise logs go
        // to the internal cache folder.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && mContext.getExternalCacheDir() != null) {
            sDefaultDir = FileSaveUtils.getLocalRootSavePathDir(mContext,"logChangshang") + File.separator;
        } else {
            sDefaultDir = mContext.getCacheDir() + File.separator;
        }
    }

    public static Context getContext(){
        return mContext;
    }
}
