package com.elsavan.examination.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Date and duration formatting. An empty or null pattern means {@link #DEFAULT_PATTERN}; server
 * times are strings in that pattern unless the caller names another.
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.CHINA);
    }

    private static Date parse(String time, String pattern) {
        try {
            return format(pattern).parse(time);
        } catch (ParseException | NullPointerException e) {
            Timber.e("DateUtils parse failed: %s (%s)", time, pattern);
            return null;
        }
    }

    /**
     * Formats a millisecond time stamp.
     */
    public static String timeStamp2Date(long timeStamp, String pattern) {
        return format(pattern).format(new Date(timeStamp));
    }

    /**
     * The current time in the pattern.
     */
    public static String getCurTime(String pattern) {
        return format(pattern).format(new Date());
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurDate() {
        return format(DATE_PATTERN).format(new Date());
    }

    /**
     * True when date1 is after date2 (pattern null: yyyy-MM-dd).
     */
    public static boolean compareDate(String date1, String date2, String pattern) {
        String usedPattern = pattern == null ? DATE_PATTERN : pattern;
        Date d1 = parse(date1, usedPattern);
        Date d2 = parse(date2, usedPattern);
        return d1 != null && d2 != null && d1.after(d2);
    }

    /**
     * True when the exam has started, i.e. the server time is not before the start time.
     */
    public static boolean isExamStarted(String startTime, String serverTime, String pattern) {
        Date start = parse(startTime, pattern);
        Date now = parse(serverTime, pattern);
        return start != null && now != null && !now.before(start);
    }

    /**
     * True while the server time lies between the start and start + duration minutes.
     */
    public static boolean isInTesting(String startTime, String serverTime, int durationMinutes, String pattern) {
        Date start = parse(startTime, pattern);
        Date now = parse(serverTime, pattern);
        if (start == null || now == null) {
            return false;
        }
        long end = start.getTime() + durationMinutes * 60_000L;
        return !now.before(start) && now.getTime() <= end;
    }

    /**
     * True while the server time lies between the start and the end time.
     */
    public static boolean isInTesting(String startTime, String serverTime, String endTime, String pattern) {
        Date start = parse(startTime, pattern);
        Date now = parse(serverTime, pattern);
        Date end = parse(endTime, pattern);
        if (start == null || now == null || end == null) {
            return false;
        }
        return !now.before(start) && !now.after(end);
    }

    /**
     * True while the current time is before the unlock time.
     */
    public static boolean isLocked(String unLockedTime, String curTime, String pattern) {
        Date unlock = parse(unLockedTime, pattern);
        Date now = parse(curTime, pattern);
        return unlock != null && now != null && now.before(unlock);
    }

    /**
     * "HH:mm" for a time stamp of today, otherwise "yyyy-MM-dd".
     */
    public static String getDayOrTime(long timeStamp) {
        Calendar today = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeStamp);
        boolean sameDay = today.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
        return timeStamp2Date(timeStamp, sameDay ? "HH:mm" : DATE_PATTERN);
    }

    /**
     * Study time in one unit with its letter: hours from one hour on ("1.5h"), minutes from one
     * minute on ("30m"), seconds below ("45s").
     */
    public static String formatStudyTimeSec(long seconds) {
        if (seconds >= 3600) {
            return new DecimalFormat("0.#").format(seconds / 3600.0) + "h";
        } else if (seconds >= 60) {
            return (seconds / 60) + "m";
        }
        return seconds + "s";
    }

    /**
     * Duration in Chinese units, e.g. 90 gives "1分30秒", 3725 gives "1时2分5秒", 45 gives "45秒".
     */
    public static String formatCnSec(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("时");
        }
        if (hours > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(secs).append("秒");
        return sb.toString();
    }

    /**
     * Player time "mm:ss" (minutes keep counting past an hour).
     */
    public static String formatPlayTimeSec(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
