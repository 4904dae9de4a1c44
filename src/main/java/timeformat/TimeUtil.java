package timeformat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the meeting tab's times.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** The day of a time in milliseconds, in the device's time zone. */
    public static String formatDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMillis));
    }
}
