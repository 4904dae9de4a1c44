package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

/**
 * One edited attribute value, made of a field type, a custom type, the value and an extra string.
 */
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
        // Both type ints start at 0, which is Unknown in FieldType and in CustomFieldType alike.
        mFieldType = 0;
        mCustomType = 0;
        mValue = "";
        mExtra = "";
    }

    @Keep
    public EditFiled(int fieldType, int customType, String value, String extra) {
        // Stores the arguments as given, with no null check and no range check on either type.
        this.mFieldType = fieldType;
        this.mCustomType = customType;
        this.mValue = value;
        this.mExtra = extra;
    }

    /**
     * Get the custom type
     * @return The custom type type
     */
    public int getCustomType() {
        return mCustomType;
    }

    /**
     * Get the extra field
     * @return The extra extra
     */
    public String getExtra() {
        return mExtra;
    }

    /**
     * field type
     * @return The field type type
     */
    public int getFieldType() {
        return mFieldType;
    }

    /**
     * fill value
     * @return The value value
     */
    public String getValue() {
        return mValue;
    }

    /**
     * Set the custom type
     * @param customType The custom type type
     * @return The EditFiled
     */
    public EditFiled setCustomType(int customType) {
        this.mCustomType = customType;
        return this;
    }

    /**
     * Set the extra field
     * @param extra The extra extra
     * @return The EditFiled
     */
    public EditFiled setExtra(String extra) {
        this.mExtra = extra;
        return this;
    }

    /**
     * field type
     * @param fieldType The field type type
     * @return The EditFiled
     */
    public EditFiled setFieldType(int fieldType) {
        this.mFieldType = fieldType;
        return this;
    }

    /**
     * fill value
     * @param value The value value
     * @return The EditFiled
     */
    public EditFiled setValue(String value) {
        this.mValue = value;
        return this;
    }

    @Override
    public String toString() {
        String result = "";
        // A fresh instance prints EditFiled{fieldType=0,customType=0,value=,extra=,}.
        result ="EditFiled{"+"fieldType="+mFieldType+","
                +"customType="+mCustomType+","
                +"value="+mValue+","
                +"extra="+mExtra+","
                +"}";
        return result;
    }
}
