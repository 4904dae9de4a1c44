package filesize;

import java.util.Locale;

/** A file's size as people read it: bytes, KB, MB or GB, with one decimal above bytes. */
public final class FileSizeUtils {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private FileSizeUtils() {
    }

    public static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, UNITS[unit]);
    }
}
