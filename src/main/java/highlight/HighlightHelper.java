package highlight;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Helpers for highlighting the matched keywords of a search result in a TextView.
 */
public final class HighlightHelper {

    private HighlightHelper() {
    }

    /** The keyword as a regular expression that matches its text literally. */
    public static CharSequence escapeKeyword(String keyword) {
        return Pattern.quote(keyword == null ? "" : keyword);
    }

    /**
     * About how many characters the TextView shows: the characters of its text that fit its laid
     * out width, times its line limit. Before it is laid out, or without a view, there is no limit.
     */
    public static int getMaxVisibleLength(TextView textView) {
        if (textView == null) {
            return Integer.MAX_VALUE;
        }
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        CharSequence text = textView.getText();
        if (width <= 0 || TextUtils.isEmpty(text)) {
            return Integer.MAX_VALUE;
        }
        int perLine = Math.max(1, textView.getPaint().breakText(text.toString(), true, width, null));
        int lines = textView.getMaxLines() > 0 && textView.getMaxLines() < Integer.MAX_VALUE ? textView.getMaxLines() : 1;
        return perLine * lines;
    }
}
