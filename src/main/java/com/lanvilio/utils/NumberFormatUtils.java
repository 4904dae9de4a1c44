package com.lanvilio.utils;

import android.text.TextUtils;

/**
 * Writes a meeting or account number for reading: the digits in groups of three, split by
 * spaces. A number that holds anything but digits is shown as it is.
 */
public final class NumberFormatUtils {
    private NumberFormatUtils() {
    }

    public static String getFormatNumber(String number) {
        if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number)) {
            return number;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 3 == 0) {
                text.append(' ');
            }
            text.append(number.charAt(i));
        }
        return text.toString();
    }

    public static String format(String number) {
        return getFormatNumber(number);
    }
}
