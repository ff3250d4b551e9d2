package com.iflytek.im_lib.utils;

import java.io.File;
import java.io.IOException;

/**
 * File creation helper.
 */
public class FileUtil {

    /**
     * Creates the file, and its missing parent folders, when it does not exist yet.
     *
     * @return true when the file exists afterwards
     */
    public static boolean createFile(File file) {
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
