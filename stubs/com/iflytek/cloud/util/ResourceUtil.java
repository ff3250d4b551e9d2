// Stand-in for the speech SDK (not served): builds the resource path string handed to the engines.
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {

    public enum RESOURCE_TYPE {
        assets, res, path
    }

    /**
     * "assets|ivw/x.jet", "res|..." or "path|/abs/file": the kind and the location, read back by
     * the engines that take a resource path.
     */
    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        return type.name() + "|" + path;
    }
}
