package com.iflytek.im_lib.utils;

/**
 * Number parsing for signal fields that arrive through Gson maps.
 */
public class NumberUtils {

    /**
     * Parses an int from text. Gson turns JSON numbers in a map into doubles, so text like "1.0"
     * is accepted and truncated to 1. Text that is not a number at all ("null", "", "abc") gives 0.
     */
    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        String text = value.trim();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }
}
