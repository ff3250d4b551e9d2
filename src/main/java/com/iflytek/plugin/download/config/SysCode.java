package com.iflytek.plugin.download.config;

import com.iflytek.hydra.framework.HydraConstants;

/**
 * Download constants.
 */
public class SysCode {

    /**
     * Where files go when the page names no download directory.
     */
    public static final String DEFAULT_DOWNLOAD_DIR = HydraConstants.ROOT_PATH + "download";
}
