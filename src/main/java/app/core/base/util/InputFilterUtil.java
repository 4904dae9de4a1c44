package app.core.base.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.lanvilio.base.utils.ToastUtil;

/**
 * Input filters for text fields.
 */
public final class InputFilterUtil {
    private InputFilterUtil() {
    }

    /** Keeps a field's text to maxLength characters, showing the tip when input is cut. */
    public static InputFilter[] createLengthFilters(final Context context, int maxLength, final String tips) {
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null) {
                    ToastUtil.show(context, tips);
                }
                return result;
            }
        }};
    }
}
