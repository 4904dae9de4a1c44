package util;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Date;

/** Formats of the call log. */
public class CallLogTimeUtils {
    /** A call's time: the time of day for a call of today, else its date. */
    public static String formatTime(long time, Context context) {
        Date date = new Date(time);
        if (DateUtils.isToday(time)) {
            return DateFormat.getTimeFormat(context).format(date);
        }
        return DateFormat.getDateFormat(context).format(date);
    }
}
