package ae;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Spelling of names for sorting and indexing contacts: the spelling of a name, and the letter
 * under which it is listed ("#" for a name that does not begin with a Latin letter).
 */
public final class PinyinHelper {
    private static final PinyinHelper INSTANCE = new PinyinHelper();

    private PinyinHelper() {
    }

    public static PinyinHelper getInstance() {
        return INSTANCE;
    }

    public String toPinyin(String text) {
        return getPinyin(text);
    }

    public static String getPinyin(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }

    public static String getFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        char first = Character.toUpperCase(text.trim().isEmpty() ? '#' : text.trim().charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
