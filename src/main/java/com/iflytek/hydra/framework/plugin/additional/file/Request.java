package com.iflytek.hydra.framework.plugin.additional.file;

import android.os.Environment;

/**
 * Parameters of FilePlugin.choose: {"rootDir":..,"regular":..,"recursive":..}. Missing values
 * default to the external storage root, any name and no recursion.
 */
public class Request {

    private String rootDir = Environment.getExternalStorageDirectory().getPath();
    private String regular = ".*";
    private boolean recursive = false;

    public String getRootDir() {
        return rootDir;
    }

    public void setRootDir(String rootDir) {
        this.rootDir = rootDir;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }
}
