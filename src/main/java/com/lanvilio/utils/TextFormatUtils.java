package com.lanvilio.utils;

/** Text as the screens show it: a missing value shows as empty. */
public final class TextFormatUtils {

    private TextFormatUtils() {
    }

    public static String format(String text) {
        return text == null ? "" : text;
    }
}
