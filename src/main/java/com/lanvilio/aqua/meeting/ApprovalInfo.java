/*
 * Holds an int type and three strings (value, code and display name), all starting at 0 or the
 * empty string. They are read through getters and changed through setters that return this.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class ApprovalInfo {

    public ApprovalInfo() {
        super();
    }

    @Keep
    public ApprovalInfo(int type, String number, String countryCode, String displayName) {
        mType = type;
        mValue = number;
        mCode = countryCode;
        mDisplayName = displayName;
    }

    public String getCode() {
        return mCode;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getType() {
        return mType;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Stores the string as given, including null, which toString prints as null.
     */
    public ApprovalInfo setCode(String aCode) {
        mCode = aCode;
        return this;
    }

    public ApprovalInfo setDisplayName(String aDisplayName) {
        mDisplayName = aDisplayName;
        return this;
    }

    public ApprovalInfo setType(int aType) {
        mType = aType;
        return this;
    }

    public ApprovalInfo setValue(String aValue) {
        mValue = aValue;
        return this;
    }

    @Override
    public String toString() {
        // Prints the fields in type, value, code, displayName order, for example
        // ApprovalInfo{type=0,value=,code=,displayName=,} for a new object.
        StringBuilder bld = new StringBuilder();
        bld.append("ApprovalInfo{");
        bld.append("type=");
        bld.append(mType);
        bld.append(",");
        bld.append("value=");
        bld.append(mValue);
        bld.append(",");
        bld.append("code=");
        bld.append(mCode);
        bld.append(",");
        bld.append("displayName=");
        bld.append(mDisplayName);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private int mType = 0;
    @Keep
    private String mValue = "";
    @Keep
    private String mCode = "";
    @Keep
    private String mDisplayName = "";

}
