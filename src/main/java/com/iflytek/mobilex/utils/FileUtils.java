package com.iflytek.mobilex.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers; paths are plain file system paths.
 */
public class FileUtils {

    /**
     * Copies the file at sourcePath to destPath, creating its directory. False on failure.
     */
    public static boolean copyFile(String sourcePath, String destPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            makeDirs(destPath);
            in = new FileInputStream(sourcePath);
            out = new FileOutputStream(destPath);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            StreamUtils.close(in);
            StreamUtils.close(out);
        }
    }

    /**
     * Deletes a file, or a directory with everything in it. True if nothing is left at path.
     */
    public static boolean deleteFile(String path) {
        if (path == null || path.length() == 0) {
            return true;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getAbsolutePath());
            }
        }
        return file.delete();
    }

    public static boolean isFileExist(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.isFile();
    }

    public static boolean isFolderExist(String directoryPath) {
        if (directoryPath == null || directoryPath.length() == 0) {
            return false;
        }
        File dir = new File(directoryPath);
        return dir.exists() && dir.isDirectory();
    }

    /**
     * Creates the folder part of filePath (everything before the last separator), so a file can
     * be written there; "a/b/" and "a/b/c.txt" both create a/b. True if the folder exists after.
     */
    public static boolean makeDirs(String filePath) {
        String folderName = getFolderName(filePath);
        if (folderName == null || folderName.length() == 0) {
            return false;
        }
        File folder = new File(folderName);
        return (folder.exists() && folder.isDirectory()) || folder.mkdirs();
    }

    private static String getFolderName(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return filePath;
        }
        int pos = filePath.lastIndexOf(File.separator);
        return pos == -1 ? "" : filePath.substring(0, pos);
    }

    /**
     * The extension after the last dot of the file name, without the dot; "" if there is none.
     */
    public static String getFileExtension(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return "";
        }
        int extenPosi = filePath.lastIndexOf('.');
        int filePosi = filePath.lastIndexOf(File.separator);
        if (extenPosi == -1 || filePosi >= extenPosi) {
            return "";
        }
        return filePath.substring(extenPosi + 1);
    }

    /**
     * The file name of filePath without directory and extension: "/a/b.c.zip" gives "b.c".
     */
    public static String getFileNameWithoutExtension(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return filePath;
        }
        int extenPosi = filePath.lastIndexOf('.');
        int filePosi = filePath.lastIndexOf(File.separator);
        if (filePosi == -1) {
            return extenPosi == -1 ? filePath : filePath.substring(0, extenPosi);
        }
        if (extenPosi == -1 || filePosi >= extenPosi) {
            return filePath.substring(filePosi + 1);
        }
        return filePath.substring(filePosi + 1, extenPosi);
    }
}
