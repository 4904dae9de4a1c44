/*
 * Holds one key and value pair in plain Java fields, both starting as empty strings; @Keep stops
 * code shrinkers from removing or renaming the class and its fields.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

/**
 * One terminal configuration entry: a key and its value.
 */
@Keep
public final class TerminalConfigureInfo {
    @Keep private String mKey = "";
    @Keep private String mValue = "";

    public TerminalConfigureInfo() {
    }

    public TerminalConfigureInfo(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
