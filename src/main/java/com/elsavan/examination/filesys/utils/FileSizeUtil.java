/*
 * Measures a file, or the sum of all regular files under a directory tree, and turns the byte
 * count into a size in KB, MB or GB. Both public entry points build a File from the path, send
 * directories to getFileSizes and anything else to getFileSize, then pass the total to one of the
 * two FormetFileSize overloads. getFileSizes recurses into subdirectories and calls getFileSize
 * for each plain file. If measuring throws, the exception is logged and the total stays 0, so a
 * failure looks the same as an empty file.
 */
package com.elsavan.examination.filesys.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 描述：获取指定文件或文件夹下文件的大小
 */
public class FileSizeUtil {

    /**
     * These codes are read only by the double-returning FormetFileSize; any other value makes it
     * return 0.
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB


    /**
     * 获取指定文件或文件夹下文件的大小
     *
     * @param path 目标路径
     * @param type 文件大小单位转换类型 1-B,2-KB,3-MB,4-GB
     * @return 按指定单位换算后的大小,失败时为0
     */
    public static double getFileOrFilesSize(String path, int type) {
        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // blockSize is still 0 if measuring threw, so a failure is reported as 0 in the requested
        // unit.
        return FormetFileSize(blockSize, type);
    }

    /**
     * 获取指定文件或文件夹下文件的大小
     *
     * @param path 目标路径
     * @return 自动选择单位(B/KB/MB/GB)的大小字符串
     */
    public static String getAutoFileOrFilesSize(String path) {
        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize);
    }
    /**
     * 获取指定文件大小,文件不存在时创建空文件
     */
    private static long getFileSize(File file) throws Exception {
        // The size is the file's length, read once a stream opens. If opening or reading
        // throws, the size stays 0.
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                size = file.length();
            } catch (Exception e) {
                // 读取失败时大小按0计
            } finally {
                if (fis != null) fis.close();
            }
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取指定文件夹
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // listFiles returns null when f cannot be listed. flist.length then throws
        // NullPointerException, which the public callers catch, so the whole total becomes 0 and
        // no partial sum is returned.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                // Each nested directory adds one level of recursion, so the stack depth follows
                // the depth of the tree.
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public static String FormetFileSize(long fileS) {
        // This uses the default locale, so the decimal separator can differ by device. Example:
        // 1536 bytes is at least 1024 and below 1048576, and 1536 / 1024 = 1.5, so the result is
        // "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is handled on its own because the "#.00" pattern would turn 0 into ".00".
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 转换文件大小
     */
    private static double FormetFileSize(long fileS, int sizeType) {
        // Locale.US forces "." as the separator so Double.valueOf can parse the text back. The
        // format and parse step is what rounds the value to two decimals. Example: 1536 bytes with
        // SIZETYPE_KB gives "1.50", which parses to 1.5. A result below 1 is written as ".50",
        // which still parses to 0.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0;
        // Any sizeType other than the four constants matches no case and leaves the result at 0.
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / (1048576)));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / (1073741824)));
                break;
        }
        return fileSizeLong;
    }

}
