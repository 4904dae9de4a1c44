package ml;

import ae.PinyinHelper;

/** The spelling of a name, as the contact lists spell it (PinyinHelper). */
public final class TextHelper {
    private TextHelper() {
    }

    public static String getPinyin(String text) {
        return PinyinHelper.getPinyin(text);
    }
}
