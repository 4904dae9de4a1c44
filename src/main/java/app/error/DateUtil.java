package app.error;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import res.StringRes;

/** Formats and computes the dates and times of meetings and schedules (epoch milliseconds). */
public final class DateUtil {

    private static final long QUARTER_MS = 15 * 60 * 1000L;

    private DateUtil() {
    }

    private static String pattern(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(millis);
    }

    /** 2024/05/17 09:30 */
    public static String format(long millis) {
        return pattern("yyyy/MM/dd HH:mm", millis);
    }

    /** 2024/05/17 */
    public static String formatDate(long millis) {
        return pattern("yyyy/MM/dd", millis);
    }

    /** 09:30 */
    public static String formatTime(long millis) {
        return pattern("HH:mm", millis);
    }

    /** Date, weekday and time in the user's locale and 12/24-hour setting. */
    public static String formatDateTime(Context context, long millis) {
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_TIME);
    }

    /** Parses "yyyy/MM/dd HH:mm"; 0 when the text does not match. */
    public static long parse(String text) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /** The time moved back to its quarter hour: 10:07 gives 10:00, 10:37 gives 10:30. */
    public static long truncateTime(long millis) {
        return millis - Math.floorMod(millis, QUARTER_MS);
    }

    public static Integer getMinutesBetween(long startMillis, long endMillis) {
        return (int) ((endMillis - startMillis) / 60000L);
    }

    /** The minutes of a duration past its whole hours: 10:00 to 11:45 gives 45. */
    public static Integer getMinutePart(long startMillis, long endMillis) {
        return getMinutesBetween(startMillis, endMillis) % 60;
    }

    /** 23:59 of the day of the time, as the date picker ends a day. */
    public static long getEndOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** "2 h ", "2 h 30 min" or "45 min". */
    public static String formatDuration(Context context, int hours, int minutes) {
        if (hours < 1) {
            return minutes + context.getString(StringRes.minute_unit);
        }
        String text = hours + context.getString(StringRes.hour_unit);
        return minutes == 0 ? text : text + minutes + context.getString(StringRes.minute_unit);
    }

    /** The short weekday names, Sunday first, as Calendar numbers them (1 is Sunday). */
    public static String[] getWeekdayNames() {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        String[] result = new String[7];
        System.arraycopy(names, 1, result, 0, 7);
        return result;
    }

    /** A message's time: 09:30 today, 2024/05/17 09:30 on another day. */
    public static String format(long millis, android.content.res.Resources resources) {
        return DateUtils.isToday(millis) ? formatTime(millis) : format(millis);
    }

    /** 09:30 today, else 2024-05-17 09:30 with the given date separator, in the resources' locale. */
    public static String formatTime(long millis, Resources resources, String separator) {
        String pattern = DateUtils.isToday(millis) ? "HH:mm" : "yyyy" + separator + "MM" + separator + "dd HH:mm";
        return new SimpleDateFormat(pattern, resources.getConfiguration().getLocales().get(0)).format(millis);
    }
}
