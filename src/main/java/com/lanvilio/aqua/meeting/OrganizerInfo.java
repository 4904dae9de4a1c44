/*
 * Holds the display name, enterprise number and enterprise name of a meeting organizer as a
 * mutable value object. Getters return each field as stored. Each setter replaces one field and
 * returns the same instance, so calls can be chained. @Keep on the class, fields and full
 * constructor stops code shrinking from removing or renaming them.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class OrganizerInfo {
    @Keep
    private String mDisplayName;
    @Keep
    private String mEnterpriseNum;
    @Keep
    private String mEnterpriseName;

    /**
     * Every field starts as an empty string rather than null, so getters return "" until a setter
     * runs.
     */
    public OrganizerInfo() {
        mDisplayName = "";
        mEnterpriseNum = "";
        mEnterpriseName = "";
    }

    @Keep
    public OrganizerInfo(
        String displayName,
        String enterpriseNum,
        String enterpriseName
        ) {
        this.mDisplayName = displayName;
        this.mEnterpriseNum = enterpriseNum;
        this.mEnterpriseName = enterpriseName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
    public String getEnterpriseName() {
        return mEnterpriseName;
    }
    public String getEnterpriseNum() {
        return mEnterpriseNum;
    }
    public OrganizerInfo setDisplayName(String displayName) {
        mDisplayName = displayName;
        return this;
    }
    public OrganizerInfo setEnterpriseName(String enterpriseName) {
        mEnterpriseName = enterpriseName;
        return this;
    }
    public OrganizerInfo setEnterpriseNum(String enterpriseNum) {
        mEnterpriseNum = enterpriseNum;
        return this;
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as the text null. A default instance gives
        // OrganizerInfo{displayName=,enterpriseNum=,enterpriseName=,}.
        return "OrganizerInfo{" +
                "displayName=" + mDisplayName +
                ",enterpriseNum=" + mEnterpriseNum +
                ",enterpriseName=" + mEnterpriseName +
            ",}";
    }
}
