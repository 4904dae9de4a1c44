package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * One custom attribute of a contact: its kind, its custom type, a label, a name, a value, a hint
 * text and a list of options.
 */
@Keep
public final class CustomField {
    @Keep
    private int mFieldType;
    @Keep
    private int mCustomType;
    @Keep
    private String mFieldLabel;
    @Keep
    private String mName;
    @Keep
    private String mValue;
    @Keep
    private int mCallMode;
    @Keep
    private String mFieldTips;
    @Keep
    private ArrayList<String> mOptionList;

    /**
     * mFieldType starts at CustomFieldType.Unknown (0), mCustomType and mCallMode at 0, strings at
     * "", and the option list as empty rather than null.
     */
    public CustomField() {
        mFieldType = CustomFieldType.Unknown;
        mCustomType = 0;
        mFieldLabel = "";
        mName = "";
        mValue = "";
        mCallMode = 0;
        mFieldTips = "";
        mOptionList = new ArrayList<>();
    }

    @Keep
    public CustomField(int fieldType, int customType, String fieldLabel, String name, String value, int callMode, String fieldTips, ArrayList<String> optionList) {
        // Keeps the given optionList itself rather than a copy, and stores nulls as given.
        this.mFieldType = fieldType;
        this.mCustomType = customType;
        this.mFieldLabel = fieldLabel;
        this.mName = name;
        this.mValue = value;
        this.mCallMode = callMode;
        this.mFieldTips = fieldTips;
        this.mOptionList = optionList;
    }

    /**
     * Get the call mode of the custom field
     * @return The call mode mode
     */
    public int getCallMode() {
        return mCallMode;
    }

    /**
     * Get the custom type
     * @return The custom type type
     */
    public int getCustomType() {
        return mCustomType;
    }

    /**
     * Get the field label to display
     * @return The field label label
     */
    public String getFieldLabel() {
        return mFieldLabel;
    }

    /**
     * Get the error message prompt
     * @return The field tips tips
     */
    public String getFieldTips() {
        return mFieldTips;
    }

    /**
     * field type
     * @return The field type type
     */
    public int getFieldType() {
        return mFieldType;
    }

    /**
     * Get the field name
     * @return The name name
     */
    public String getName() {
        return mName;
    }

    /**
     * Get the list of option types
     * @return The option list list
     */
    public ArrayList<String> getOptionList() {
        // Returns the held list, so adding to it changes this field's options.
        return mOptionList;
    }

    /**
     * Get the field value
     * @return The value value
     */
    public String getValue() {
        return mValue;
    }

    /**
     * Set the call mode of the custom field
     * @param callMode The call mode mode
     * @return The CustomField
     */
    public CustomField setCallMode(int callMode) {
        this.mCallMode = callMode;
        return this;
    }

    /**
     * Set the custom type
     * @param customType The custom type type
     * @return The CustomField
     */
    public CustomField setCustomType(int customType) {
        this.mCustomType = customType;
        return this;
    }

    /**
     * Set the field label to display
     * @param fieldLabel The field label label
     * @return The CustomField
     */
    public CustomField setFieldLabel(String fieldLabel) {
        this.mFieldLabel = fieldLabel;
        return this;
    }

    /**
     * Set the error message prompt
     * @param fieldTips The field tips tips
     * @return The CustomField
     */
    public CustomField setFieldTips(String fieldTips) {
        this.mFieldTips = fieldTips;
        return this;
    }

    /**
     * field type
     * @param fieldType The field type type
     * @return The CustomField
     */
    public CustomField setFieldType(int fieldType) {
        // Any int is accepted. Nothing here checks it against the CustomFieldType codes.
        this.mFieldType = fieldType;
        return this;
    }

    /**
     * Set the field name
     * @param name The name name
     * @return The CustomField
     */
    public CustomField setName(String name) {
        this.mName = name;
        return this;
    }

    /**
     * Set the list of option types
     * @param optionList The option list list
     * @return The CustomField
     */
    public CustomField setOptionList(ArrayList<String> optionList) {
        this.mOptionList = optionList;
        return this;
    }

    /**
     * Set the field value
     * @param value The value value
     * @return The CustomField
     */
    public CustomField setValue(String value) {
        this.mValue = value;
        return this;
    }

    @Override
    public String toString() {
        String result = "";
        // Ends with ",}" like the other toString methods here. The option list prints as [a, b].
        result ="CustomField{"+"fieldType="+mFieldType+","
                +"customType="+mCustomType+","
                +"fieldLabel="+mFieldLabel+","
                +"name="+mName+","
                +"value="+mValue+","
                +"callMode="+mCallMode+","
                +"fieldTips="+mFieldTips+","
                +"optionList="+mOptionList+","
                +"}";
        return result;
    }
}
