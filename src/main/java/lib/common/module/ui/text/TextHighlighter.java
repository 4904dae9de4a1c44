package lib.common.module.ui.text;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/** Shows a text with the given words marked in a colour. */
public final class TextHighlighter {

    private TextHighlighter() {
    }

    /**
     * Marks each word in the text: every occurrence or only the first, matched with or without
     * case, in bold or not, the colour on the letters (foreground) or behind them.
     */
    public static void highlight(TextView view, String text, List<String> words, int color, boolean ignoreCase, boolean everyOccurrence, boolean bold, boolean foreground) {
        if (text == null) {
            return;
        }
        SpannableString marked = new SpannableString(text);
        String haystack = ignoreCase ? text.toLowerCase(Locale.ROOT) : text;
        for (String word : words) {
            if (word == null || word.isEmpty()) {
                continue;
            }
            String needle = ignoreCase ? word.toLowerCase(Locale.ROOT) : word;
            int start = haystack.indexOf(needle);
            while (start >= 0) {
                int end = start + needle.length();
                marked.setSpan(foreground ? new ForegroundColorSpan(color) : new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (bold) {
                    marked.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = everyOccurrence ? haystack.indexOf(needle, end) : -1;
            }
        }
        view.setText(marked);
    }
}
