package ri;

import android.text.TextUtils;

/**
 * The text of a default avatar: the last characters of a Chinese name, or the initials of a
 * Latin one, at most count characters; the spelling stands in for a name that has neither.
 */
public final class AvatarTextHelper {
    private AvatarTextHelper() {
    }

    public static String buildDefaultText(String name, String pinyin, int count) {
        if (TextUtils.isEmpty(name) || count <= 0) {
            return "";
        }
        String trimmed = name.trim();
        if (!trimmed.isEmpty() && Character.UnicodeScript.of(trimmed.codePointAt(0)) == Character.UnicodeScript.HAN) {
            return trimmed.substring(Math.max(0, trimmed.length() - count));
        }
        StringBuilder initials = new StringBuilder();
        for (String word : trimmed.split("\\s+")) {
            if (initials.length() < count && !word.isEmpty() && Character.isLetterOrDigit(word.charAt(0))) {
                initials.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        if (initials.length() == 0 && !TextUtils.isEmpty(pinyin)) {
            initials.append(Character.toUpperCase(pinyin.charAt(0)));
        }
        return initials.toString();
    }
}
