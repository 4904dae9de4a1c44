/*
 * Divides a byte count by 1024 until it fits a unit, then prints it with one decimal.
 */
package com.lanvilio.utils;

import java.util.Locale;

/** Formats byte counts for display: 512 B, 1.5 KB, 2.3 MB, 1.1 GB. */
public final class FormatUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FormatUtils() {
    }

    public static String formatSize(long bytes) {
        // Negative counts land here too and show as 0 B.
        if (bytes < 1024) {
            return Math.max(bytes, 0) + " B";
        }
        double value = bytes;
        int unit = 0;
        // The loop stops at TB. For example, 1536 bytes gives 1.5 in unit 1, which prints as "1.5
        // KB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }

    public static String format(long bytes) {
        return formatSize(bytes);
    }
}
