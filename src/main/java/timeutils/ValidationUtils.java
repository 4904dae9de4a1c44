package timeutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The time range check of the server's notices: each notice carries its start and end time as
 * text ("yyyy-MM-dd HH:mm:ss", or a date alone), and shows only while now lies between them.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    /** The time in milliseconds, or -1 when the text is no time. */
    public static long parseTime(String text) {
        if (text == null) {
            return -1L;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text.trim()).getTime();
            } catch (ParseException e) {
                // tries the next pattern
            }
        }
        return -1L;
    }

    /** Whether now lies between start and end; a range with a bound that is no time is never in. */
    public static boolean isInTimeRange(long start, long end) {
        if (start < 0 || end < 0) {
            return false;
        }
        long now = System.currentTimeMillis();
        return now >= start && now <= end;
    }
}
