package com.lanvilio.utils;

import android.widget.EditText;

/**
 * Groups a mobile number as it is typed: "138 0000 0000" (3, 4, 4 digits). The logins strip the
 * spaces again before they send the number.
 */
public final class PhoneTextUtils {

    private PhoneTextUtils() {
    }

    public static void onPhoneTextChanged(EditText editText, CharSequence text, int start, int before, int count) {
        if (editText == null || text == null) {
            return;
        }
        String digits = text.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        String formatted = grouped.toString();
        if (!formatted.equals(text.toString())) {
            editText.setText(formatted);
            editText.setSelection(formatted.length());
        }
    }
}
