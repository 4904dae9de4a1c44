package app.error;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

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
    public static long parseTime(String text) {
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

    public static int minutesBetween(long startMillis, long endMillis) {
        return (int) ((endMillis - startMillis) / 60000L);
    }

    /** The short weekday names, Sunday first, as Calendar numbers them (1 is Sunday). */
    public static String[] getWeekdayNames() {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        String[] result = new String[7];
        System.arraycopy(names, 1, result, 0, 7);
        return result;
    }
}
