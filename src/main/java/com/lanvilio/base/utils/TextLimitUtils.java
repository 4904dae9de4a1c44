package com.lanvilio.base.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/** Caps an input's length: text beyond the cap is cut, and the user is told why. */
public final class TextLimitUtils {
    private TextLimitUtils() {
    }

    public static InputFilter[] getInputFilters(Context context, int maxLength, String overflowMessage) {
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null) {
                    ToastUtils.show(context, overflowMessage);
                }
                return result;
            }
        }};
    }
}
