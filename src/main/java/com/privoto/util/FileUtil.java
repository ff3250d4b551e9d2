/*
 * Reads, creates and overwrites text files under the external storage root, and checks storage
 * permissions for the logger. readFile and writeFile each call createFile first, so the folder and
 * an empty file exist before a reader or writer opens it. Failures are caught instead of thrown,
 * and readFile then returns an empty string.
 */
package com.privoto.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;

import com.privoto.util.log.DripLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * @des: 文件写入工具类
 *
 */
public class FileUtil {
    private final static String TAG = "Drip-FileUtil";

    /**
     * 判断sd卡是否存在
     *
     * @return
     */
    public static boolean isSdCardExist() {
        //Environment.getExternalStorageState()可以获取外部存储的状态
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取sd卡路径
     *
     * @return
     */
    public static String getSdCardPath() {
        // Callers get a fixed non-path text when storage is not mounted, so they must compare
        // against it before using the result as a path.
        if (isSdCardExist()) {
            //getExternalStorageDirectory() 获取SD卡的根目录
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            return "不适用";
        }
    }

    /**
     * 获取默认的文件路径
     *
     * @return
     */
    public static String getDefaultFilePath(String fileName) {
        // Unlike getSdCardPath, this does not check mount state; it returns the absolute path only
        // if the file already exists, and the same fixed text otherwise.
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        if (file.exists()) {
            return file.getAbsolutePath();
        } else {
            return "不适用";
        }
    }

    /**
     * 读取指定目录下的SD卡文件
     *
     * @param sdCardDir 文件目录
     * @param sdFile    文件名称
     * @return
     */
    public static String readFile(String sdCardDir, String sdFile) {
        BufferedReader bis = null;
        String result;
        try {
            createFile(sdCardDir,sdFile);
            File file = new File(Environment.getExternalStorageDirectory(), sdCardDir + "/" + sdFile);
            bis = new BufferedReader(new FileReader(file));

            String line;
            StringBuffer buffer = new StringBuffer();
            // readLine drops line breaks, so lines are joined with nothing between them: a file
            // holding a, newline, b comes back as ab.
            while ((line = bis.readLine()) != null) {
                buffer.append(line);
            }
            bis.close();
            result= buffer.toString();
        } catch (Exception e) {
            // Any failure, including a FileNotFoundException when the file could not be created,
            // lands here and yields an empty string.
            DripLog.e(TAG, "请授权开启文件SD卡读写权限");
            result = "";
        } finally {
            closeQuietly(bis);
        }
        return result;
    }

    public static void createFile(String sdCardDir, String sdFile) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + sdCardDir;
        String path1 =path + "/" + sdFile;
        //获取文件夹
        File f = new File(path);
        //获取文件
        File f1 = new File(path1);
        // The mkdirs result is not checked; if the folder is still missing, createNewFile throws
        // and only the log entry below results.
        if (!f.exists()) {
            //如果文件夹不存在则创建
            f.mkdirs();
        }
        if (!f1.exists()) {
            try {
                //在文件夹下创建文件
                f1.createNewFile();
            } catch (IOException e) {
                DripLog.e(TAG, "请授权开启文件SD卡读写权限");
            }
        }
    }

    /**
     * 往SD卡中的文件写入内容
     *
     * @param sdCardDir 文件目录
     * @param sdFile    文件名称
     * @param write_str 需要写入的内容
     */
    public static void writeFile(String sdCardDir, String sdFile, String write_str) {

        FileWriter fwriter = null;
        try {
            createFile(sdCardDir, sdFile);

            File file = new File(Environment.getExternalStorageDirectory(), sdCardDir + "/" + sdFile);
            // 覆盖写入，不追加
            fwriter = new FileWriter(file, false);
            BufferedWriter out = new BufferedWriter(fwriter);
            out.write(write_str);
            // Only the FileWriter is closed below, so this flush is what moves text still held in
            // out's buffer into the file.
            out.flush();
            fwriter.close();
        } catch (Exception e) {
            // Only a missing or unopenable file is logged; other exceptions are dropped silently.
            if (e instanceof FileNotFoundException) {
                DripLog.e(TAG, "请授权开启文件SD卡读写权限");
            }
        } finally {
            closeQuietly(fwriter);
        }

    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns true only when every named permission is granted to this process and uid; an empty
     * list returns true.
     */
    private static boolean isPermissionGrant(Context context, String... permissions) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        for (String p : permissions) {
            if (context.checkPermission(p, pid, uid) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both read and write storage permission are required; DripLog calls this before every file
     * write.
     */
    public static boolean checkStoragePermission(Context context) {
        return isPermissionGrant(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }
}
