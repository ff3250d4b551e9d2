package com.iflytek.im_lib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copy helper.
 */
public class FileUtils {

    /**
     * Copies a file into the target folder under its own name, or, when the source is a folder,
     * everything in it (recursively) into the target folder. The target folder is created when
     * missing; existing files of the same name are overwritten. A missing source copies nothing.
     *
     * @return true when everything was copied
     */
    public static boolean copyFile(String sourcePath, String targetFolder) {
        File source = new File(sourcePath);
        if (!source.exists()) {
            return false;
        }
        File target = new File(targetFolder);
        if (!target.exists() && !target.mkdirs()) {
            return false;
        }
        if (source.isDirectory()) {
            File[] children = source.listFiles();
            boolean ok = true;
            if (children != null) {
                for (File child : children) {
                    String dest = child.isDirectory()
                            ? new File(target, child.getName()).getPath() : target.getPath();
                    ok &= copyFile(child.getPath(), dest);
                }
            }
            return ok;
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(target, source.getName()))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
