package com.iflytek.im_lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. Times are formatted as "yyyy-MM-dd HH:mm:ss" in the device time zone, the form
 * the gateway's history queries take.
 */
public class DateUtils {

    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * The current time, e.g. "2024-05-01 14:05:09".
     */
    public static String getDateTime() {
        return formatDataTime(System.currentTimeMillis());
    }

    /**
     * @param millis epoch milliseconds
     */
    public static String formatDataTime(long millis) {
        return new SimpleDateFormat(FORMAT_DATE_TIME, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * @return the parsed date, or null when the text does not match the pattern
     */
    public static Date string2Date(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
