package meetingutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the times of a meeting for its screens.
 */
public final class MeetingTimeUtils {

    private MeetingTimeUtils() {
    }

    /** The date and minute of a time in milliseconds, in the device's time zone. */
    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
