package app.core.schedule.util;

import com.vc.sdk.ScheduleItem;

import java.util.List;

/**
 * Formats schedule data for the schedule screens' rows.
 */
public final class ScheduleFilter {

    private ScheduleFilter() {
    }

    /** A room's places, joined by commas; empty for none. */
    public static String formatContent(List<String> content) {
        if (content == null || content.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String place : content) {
            if (place == null || place.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(place);
        }
        return sb.toString();
    }

    /** True when the meeting has ended: its end lies before now. */
    public static boolean isExpired(ScheduleItem item) {
        return item.getEndDate() < System.currentTimeMillis();
    }
}
