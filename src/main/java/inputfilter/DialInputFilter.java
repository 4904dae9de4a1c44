package inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets into the dial input only what a phone number holds: digits, '*', '#' and '+'. */
public class DialInputFilter implements InputFilter {
    private static final String DIAL_CHARS = "0123456789*#+";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (DIAL_CHARS.indexOf(c) >= 0) {
                kept.append(c);
            }
        }
        // null keeps the source unchanged
        return kept.length() == end - start ? null : kept;
    }
}
