/*
 * Describes one custom field attached to a contact: two int type codes, a label, a name, a string
 * value, a call mode, tips text and a list of option strings. ContactNodeInfo keeps a list of
 * these. The default constructor sets 0, "" and an empty list, while the full constructor stores
 * its arguments as given. The setters return this so calls can be chained.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CustomField {

    @Keep
    private int mFieldType;

    /**
     * Also a plain int with no annotation or range check. It is 0 in a default instance.
     */
    @Keep
    private int mCustomType;

    @Keep
    private String mFieldLabel;
    @Keep
    private String mName;
    /**
     * Kept as a String whatever the type codes say. Nothing here parses or validates it.
     */
    @Keep
    private String mValue;
    @Keep
    private int mCallMode;
    @Keep
    private String mFieldTips;

    /**
     * Starts as an empty list. The getter returns this live list, and the constructor and
     * setOptionList store the caller's list without copying, so outside changes to that list show
     * up here.
     */
    @Keep
    private ArrayList<String> mOptionList;

    public CustomField() {

        this.mFieldType = 0;
        this.mCustomType = 0;

        this.mFieldLabel = "";
        this.mName = "";
        this.mValue = "";
        this.mCallMode = 0;
        this.mFieldTips = "";

        this.mOptionList = new ArrayList<>();
    }

    /**
     * Takes two ints and then five Strings in a row, so fieldLabel, name, value and fieldTips can
     * be swapped without a compile error.
     */
    @Keep
    public CustomField(int fieldType,
                       int customType,

                       String fieldLabel,
                       String name,
                       String value,
                       int callMode,
                       String fieldTips,

                       ArrayList<String> optionList) {

        this.mFieldType = fieldType;
        this.mCustomType = customType;

        this.mFieldLabel = fieldLabel;
        this.mName = name;
        this.mValue = value;
        this.mCallMode = callMode;
        this.mFieldTips = fieldTips;

        this.mOptionList = optionList;
    }

    public int getCallMode() {
        return mCallMode;
    }

    public int getCustomType() {
        return mCustomType;
    }

    public String getFieldLabel() {
        return mFieldLabel;
    }

    public String getFieldTips() {
        return mFieldTips;
    }

    public int getFieldType() {
        return mFieldType;
    }

    public String getName() {
        return mName;
    }

    public ArrayList<String> getOptionList() {
        return mOptionList;
    }

    public String getValue() {
        return mValue;
    }

    public CustomField setCallMode(int callMode) {
        this.mCallMode = callMode;
        return this;
    }

    public CustomField setCustomType(int customType) {
        this.mCustomType = customType;
        return this;
    }

    public CustomField setFieldLabel(String fieldLabel) {
        this.mFieldLabel = fieldLabel;
        return this;
    }

    public CustomField setFieldTips(String fieldTips) {
        this.mFieldTips = fieldTips;
        return this;
    }

    public CustomField setFieldType(int fieldType) {
        this.mFieldType = fieldType;
        return this;
    }

    public CustomField setName(String name) {
        this.mName = name;
        return this;
    }

    public CustomField setOptionList(ArrayList<String> optionList) {
        this.mOptionList = optionList;
        return this;
    }

    public CustomField setValue(String value) {
        this.mValue = value;
        return this;
    }

    /**
     * The option list prints through ArrayList.toString in square brackets. A default instance
     * gives
     * "CustomField{fieldType=0,customType=0,fieldLabel=,name=,value=,callMode=0,fieldTips=,optionList=[],}".
     */
    @Override
    public String toString() {
        return "CustomField{" +
                "fieldType=" + mFieldType +
                ",customType=" + mCustomType +
                ",fieldLabel=" + mFieldLabel +
                ",name=" + mName +
                ",value=" + mValue +
                ",callMode=" + mCallMode +
                ",fieldTips=" + mFieldTips +
                ",optionList=" + mOptionList +
                ",}";
    }
}
