// Stand-in for the code19 AndroidCommon library (not served): string checks.
package com.code19.library;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
