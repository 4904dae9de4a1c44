/*
 * Holds one EditFiled entry: the same two int codes as CustomField (mFieldType and mCustomType),
 * plus a string value and mExtra, with no label or options. A default instance has 0 for both ints
 * and "" for both strings. The setters return this so calls can be chained.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class EditFiled {

    @Keep
    private int mFieldType;

    @Keep
    private int mCustomType;

    @Keep
    private String mValue;
    @Keep
    private String mExtra;

    public EditFiled() {

        this.mFieldType = 0;
        this.mCustomType = 0;

        this.mValue = "";
        this.mExtra = "";
    }

    /**
     * Takes two ints followed by two Strings. Swapping fieldType with customType, or value with
     * extra, compiles and stores the values silently in the wrong fields.
     */
    @Keep
    public EditFiled(int fieldType,
                     int customType,

                     String value,
                     String extra) {

        this.mFieldType = fieldType;
        this.mCustomType = customType;

        this.mValue = value;
        this.mExtra = extra;
    }

    public int getCustomType() {
        return mCustomType;
    }

    public String getExtra() {
        return mExtra;
    }

    public int getFieldType() {
        return mFieldType;
    }

    public String getValue() {
        return mValue;
    }

    public EditFiled setCustomType(int customType) {
        this.mCustomType = customType;
        return this;
    }

    public EditFiled setExtra(String extra) {
        this.mExtra = extra;
        return this;
    }

    public EditFiled setFieldType(int fieldType) {
        this.mFieldType = fieldType;
        return this;
    }

    public EditFiled setValue(String value) {
        this.mValue = value;
        return this;
    }

    /**
     * A default instance prints "EditFiled{fieldType=0,customType=0,value=,extra=,}".
     */
    @Override
    public String toString() {
        return "EditFiled{" +
                "fieldType=" + mFieldType +
                ",customType=" + mCustomType +
                ",value=" + mValue +
                ",extra=" + mExtra +
                ",}";
    }
}
