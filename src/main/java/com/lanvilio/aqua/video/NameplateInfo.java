/*
 * Holds five text fields for a nameplate: name, account, group name, introduction and subject id.
 * Each setter returns the same instance for chaining, and toString prints the fields in
 * declaration order.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class NameplateInfo {
    @Keep
    private String mName;

    @Keep
    private String mAccount;

    @Keep
    private String mGroupName;

    @Keep
    private String mIntroduction;

    @Keep
    private String mSubjectId;

    public NameplateInfo() {
        // Starts every field as an empty string rather than null, so a default instance prints
        // name=,account=, and so on, with nothing after each equals sign.
        mName = "";
        mAccount = "";
        mGroupName = "";
        mIntroduction = "";
        mSubjectId = "";
    }

    @Keep
    public NameplateInfo(String name, String account, String groupName, String introduction, String subjectId) {
        mName = name;
        mAccount = account;
        mGroupName = groupName;
        mIntroduction = introduction;
        mSubjectId = subjectId;
    }

    public String getAccount() {
        return mAccount;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getIntroduction() {
        return mIntroduction;
    }

    public String getName() {
        return mName;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    /**
     * No setter trims, checks length or rejects null; the reference passed in is stored as is.
     */
    public NameplateInfo setAccount(String account) {
        mAccount = account;
        return this;
    }

    public NameplateInfo setGroupName(String groupName) {
        mGroupName = groupName;
        return this;
    }

    public NameplateInfo setIntroduction(String introduction) {
        mIntroduction = introduction;
        return this;
    }

    public NameplateInfo setName(String name) {
        mName = name;
        return this;
    }

    public NameplateInfo setSubjectId(String subjectId) {
        mSubjectId = subjectId;
        return this;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("NameplateInfo{");
        sb.append("name=").append(mName).append(',');
        sb.append("account=").append(mAccount).append(',');
        sb.append("groupName=").append(mGroupName).append(',');
        sb.append("introduction=").append(mIntroduction).append(',');
        sb.append("subjectId=").append(mSubjectId).append(',');
        sb.append('}');
        return sb.toString();
    }
}
