package com.lanvilio.module.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates, times and durations written for the schedule and call log screens, in the user's language. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /** A duration as "mm:ss", or "HH:mm:ss" when the hours are asked for or it lasts an hour or more. */
    public static String format(long durationMillis, boolean showHours) {
        long seconds = Math.max(0, durationMillis / 1000);
        long hours = seconds / 3600;
        if (showHours || hours > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The names of the weekdays, Sunday first, as Calendar counts them (1 = Sunday). */
    public static String[] getWeekArray() {
        String[] names = new DateFormatSymbols(Locale.getDefault()).getWeekdays();
        String[] week = new String[7];
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            week[day - Calendar.SUNDAY] = names[day];
        }
        return week;
    }

    public static SimpleDateFormat getInternationalYMD() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /** The date with its weekday, such as "2024-05-06 Monday". */
    public static String getDateWeek(long timeMillis) {
        return format(timeMillis, "yyyy-MM-dd EEEE");
    }

    public static String getDateTime(long timeMillis) {
        return format(timeMillis, "yyyy-MM-dd HH:mm");
    }

    public static String getMonthDayHourMin(long timeMillis) {
        return format(timeMillis, "MM-dd HH:mm");
    }

    public static String getHourAndMinute(long timeMillis) {
        return format(timeMillis, "HH:mm");
    }

    /** The day of the time, its parts joined by the separator, such as "2024/05/06". */
    public static String getFormatTimeForDayStr(long timeMillis, Resources resources, String separator) {
        return format(timeMillis, "yyyy'" + separator + "'MM'" + separator + "'dd");
    }

    /** The time named relative to today where it is near ("Tomorrow, 10:00"), else as a date. */
    public static String getTimeTodayTomorrow(Context context, long timeMillis) {
        return DateUtils.getRelativeDateTimeString(context, timeMillis, DateUtils.DAY_IN_MILLIS,
                DateUtils.WEEK_IN_MILLIS, 0).toString();
    }
}
