package com.iflytek.mobilex.utils;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * True for null, "" and strings of only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
