package com.elsavan.examination.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.elsavan.examination.filesys.utils.FileSizeUtil;
import com.iflytek.hydra.framework.utils.UriUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * File helpers of the app: existence checks, sizes, deletion, small reads and writes, and the
 * conversion between files and content URIs.
 */
public class FileUtils {

    /**
     * Authority of the app's FileProvider (&lt;applicationId&gt;.fileProvider).
     */
    private static final String FILE_PROVIDER_SUFFIX = ".fileProvider";

    public static boolean isFileExist(String filePath) {
        return com.iflytek.mobilex.utils.FileUtils.isFileExist(filePath);
    }

    /**
     * Deletes the file if it exists.
     */
    public static void existDelet(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Creates the folder if needed and returns the file name inside it, creating the file when it
     * does not exist yet.
     */
    public static File fileNotExistMk(String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dirPath, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Timber.e(e, "fileNotExistMk %s", file.getAbsolutePath());
            }
        }
        return file;
    }

    /**
     * Deletes everything inside the folder; the folder itself stays.
     */
    public static void deleteAllFiles(File root) {
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAllFiles(file);
            }
            file.delete();
        }
    }

    /**
     * Size of a file in bytes, 0 if it does not exist.
     */
    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    /**
     * Total size in bytes of all files below the folder.
     */
    public static long getFolderSize(File folder) {
        long size = 0;
        File[] files = folder.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }

    /**
     * Readable size: "0B", "512.00B", "1.50KB", "2.00MB", "1.00GB".
     */
    public static String FormetFileSize(long fileSize) {
        return FileSizeUtil.FormetFileSize(fileSize);
    }

    /**
     * Writes the bytes to path, replacing an existing file.
     */
    public static void saveMp3(byte[] data, String path) {
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
            fos.flush();
        } catch (IOException e) {
            Timber.e(e, "saveMp3 %s", path);
        }
    }

    /**
     * Reads a whole file; null if it cannot be read.
     */
    public static byte[] readAudioFile(File file) {
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Timber.e(e, "readAudioFile %s", file.getAbsolutePath());
            return null;
        }
    }

    /**
     * Content URI of a file through the app's FileProvider (file URI before Android 7).
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * File system path behind a URI picked from the system (file, media or document URIs); null
     * when the provider does not expose one.
     */
    public static String getPath(Context context, Uri uri) {
        return UriUtil.getImageAbsolutePath(context, uri);
    }
}
