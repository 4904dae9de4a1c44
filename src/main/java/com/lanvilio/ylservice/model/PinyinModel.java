package com.lanvilio.ylservice.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * A name with its pinyin spelling, so that lists can sort and group names by their first letter.
 * Names that do not start with a letter are grouped under "#".
 */
public class PinyinModel implements Serializable {
    private String value;
    private String pinyin;

    public static PinyinModel create(String value, String pinyin) {
        PinyinModel model = new PinyinModel();
        model.setValue(value);
        model.setPinyin(pinyin);
        return model;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The pinyin spelling, or the name itself when it has none. */
    public String getPinyin() {
        if (TextUtils.isEmpty(pinyin)) {
            return value == null ? "" : value;
        }
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /** The upper-case first letter of the spelling, or "#" when it does not start with a letter. */
    public String getFirstLetter() {
        String spelling = getPinyin();
        if (spelling.isEmpty()) {
            return "#";
        }
        char first = spelling.toUpperCase(Locale.ROOT).charAt(0);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** Whether the name starts with a Chinese character. */
    public boolean isChinese() {
        return !TextUtils.isEmpty(value)
                && Character.UnicodeScript.of(value.codePointAt(0)) == Character.UnicodeScript.HAN;
    }
}
