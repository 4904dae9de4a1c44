package country;

import java.io.Serializable;
import java.util.Locale;

/**
 * A country's name in the language the list shows, with the pinyin (or the name itself, for a
 * name in Latin letters) that the list sorts by and the letter of the section it stands in.
 */
public class CountryName implements Serializable {

    private final String value;
    private final String pinyin;

    public CountryName(String value, String pinyin) {
        this.value = value == null ? "" : value;
        this.pinyin = pinyin == null || pinyin.isEmpty() ? this.value : pinyin;
    }

    public String getValue() {
        return value;
    }

    public String getPinyin() {
        return pinyin;
    }

    /** The upper-case first letter of the pinyin; "#" when it starts with no letter. */
    public String getFirstLetter() {
        if (!pinyin.isEmpty() && Character.isLetter(pinyin.charAt(0)) && pinyin.charAt(0) < 128) {
            return pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
        }
        return "#";
    }

    /** Whether the name is written in Chinese characters. */
    public boolean isChinese() {
        for (int i = 0; i < value.length(); i++) {
            if (Character.UnicodeScript.of(value.charAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }
}
