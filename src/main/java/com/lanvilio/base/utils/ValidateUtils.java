package com.lanvilio.base.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/** Checks of what the user types (addresses, numbers, search words) and number formatting. */
public final class ValidateUtils {
    private static final Pattern PHONE_NUMBER = Pattern.compile("^\\+?[0-9]{3,20}$");

    private ValidateUtils() {
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    public static boolean isMailAddress(String text) {
        return isEmail(text);
    }

    /** Digits only, three to twenty of them, with an optional leading "+". */
    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && PHONE_NUMBER.matcher(text.trim()).matches();
    }

    /** Whether the text holds the keyword, ignoring case. */
    public static boolean matchesKeyword(String keyword, String text) {
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** The number with its thousands grouped, as the user's locale writes it. */
    public static String formatNumber(long number) {
        return NumberFormat.getInstance().format(number);
    }

    public static String formatNumber(double number) {
        return NumberFormat.getInstance().format(number);
    }
}
