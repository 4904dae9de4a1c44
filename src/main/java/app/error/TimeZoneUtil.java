package app.error;

import android.content.Context;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The booking screen keeps its times as "zone times": millisecond values that, read in the
 * device's own zone, show the wall-clock time of the meeting's zone. These convert between real
 * instants and zone times.
 */
public final class TimeZoneUtil {

    private TimeZoneUtil() {
    }

    /** The zone time in zoneId of the instant millis. */
    public static long toZoneTime(String zoneId, long millis) {
        return millis + offset(zoneId, millis) - TimeZone.getDefault().getOffset(millis);
    }

    /** The zone time in zoneId of the instant millis (now, for the checks against the past). */
    public static long getZoneTime(String zoneId, long millis) {
        return toZoneTime(zoneId, millis);
    }

    /** A schedule's instant, as the server gives it, as a zone time in zoneId. */
    public static long parseZoneTime(String zoneId, long millis) {
        return toZoneTime(zoneId, millis);
    }

    /** The same instant moved from the zone time of one zone to that of another. */
    public static long convertTime(String fromZoneId, String toZoneId, long zoneTime) {
        long instant = zoneTime - offset(fromZoneId, zoneTime) + TimeZone.getDefault().getOffset(zoneTime);
        return toZoneTime(toZoneId, instant);
    }

    /** The zone's name with its offset, such as "(GMT+08:00) China Standard Time". */
    public static String getDisplayName(Context context, String zoneId) {
        TimeZone zone = zone(zoneId);
        int minutes = zone.getOffset(System.currentTimeMillis()) / 60000;
        String gmt = String.format(Locale.US, "(GMT%s%02d:%02d)", minutes < 0 ? "-" : "+",
                Math.abs(minutes) / 60, Math.abs(minutes) % 60);
        return gmt + " " + zone.getDisplayName(Locale.getDefault());
    }

    private static int offset(String zoneId, long millis) {
        return zone(zoneId).getOffset(millis);
    }

    private static TimeZone zone(String zoneId) {
        return zoneId == null || zoneId.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(zoneId);
    }
}
