/*
 * Holds one subject's profile: identifiers, name and its search form, type codes, roles, group
 * memberships, contact details and phone data. It is a mutable bean with no logic beyond storing
 * values. An instance is built empty with the no-argument constructor or filled by the
 * seventeen-argument one, then changed through setters that each return the same instance so calls
 * chain. Lists and PhoneInfo pass by reference through the constructor, getters and setters, so
 * this object shares them with whoever built or reads it. No constructor or setter checks the int
 * codes against their annotated constant sets.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.lanvilio.aqua.grandaccount.types.GroupInfo;
import com.lanvilio.aqua.grandaccount.types.PhoneInfo;
@Keep
public final class SubjectInfo {
    /**
     * Held by reference; getGroupInfos returns this same list, so adding to the returned list
     * changes this subject.
     */
    @Keep @NonNull private ArrayList<GroupInfo> mGroupInfos;
    @Keep @NonNull private String               mUid;
    @Keep @NonNull private String               mName;
    @Keep @NonNull private String               mNamePinyinForSearch;
    /**
     * Defaults to 0, which is SubjectType.Invalid, so a default-built subject reads as invalid
     * until setType or the full constructor gives a value.
     */
    @Keep @SubjectType private int              mType;
    /**
     * Also defaults to 0, which matches TerminalType.Invalid.
     */
    @Keep @TerminalType private int             mTerminalType;
    @Keep @NonNull private String               mTitle;
    @Keep @Gender private int                   mGender;
    /**
     * An ArrayList cannot hold primitive ints, so each role is boxed in a SubjectRoles.Data
     * wrapper; getData on an element yields the role code, e.g. 2 for Administrator.
     */
    @Keep @NonNull private ArrayList<SubjectRoles.Data> mRoles;
    /**
     * mMobile, mMobileNo and mMobileCode are three separate strings; nothing here derives one from
     * the others, so callers must keep them consistent.
     */
    @Keep @NonNull private String               mMobile;
    @Keep @NonNull private String               mMobileNo;
    @Keep @NonNull private String               mMobileCode;
    @Keep @NonNull private String               mEmail;
    @Keep private boolean                       mEmailBound;
    @Keep @SubType private int                  mSubType;
    @Keep @NonNull private PhoneInfo            mPhoneInfo;
    @Keep @SubjectSource private int            mSource;

    public SubjectInfo() {
        mGroupInfos = new ArrayList<>();
        mUid = "";
        mName = "";
        mNamePinyinForSearch = "";
        mType = 0;
        mTerminalType = 0;
        mTitle = "";
        mGender = 0;
        mRoles = new ArrayList<>();
        mMobile = "";
        mMobileNo = "";
        mMobileCode = "";
        mEmail = "";
        mEmailBound = false;
        // subType is the only int field that starts at 1 instead of 0; changing this line changes
        // what getSubType reports for a default subject.
        mSubType = 1;
        mPhoneInfo = new PhoneInfo();
        mSource = 0;
    }

    /**
     * Stores each argument as given, with no null check, copy or range check; the caller's lists
     * and PhoneInfo stay shared with this object afterwards.
     */
    @Keep
    public SubjectInfo(
        @NonNull ArrayList<GroupInfo> groupInfos,
        @NonNull String uid,
        @NonNull String name,
        @NonNull String namePinyinForSearch,
        @SubjectType int type,
        @TerminalType int terminalType,
        @NonNull String title,
        @Gender int gender,
        @NonNull ArrayList<SubjectRoles.Data> roles,
        @NonNull String mobile,
        @NonNull String mobileNo,
        @NonNull String mobileCode,
        @NonNull String email,
        boolean emailBound,
        @SubType int subType,
        @NonNull PhoneInfo phoneInfo,
        @SubjectSource int source
    ) {
        mGroupInfos = groupInfos;
        mUid = uid;
        mName = name;
        mNamePinyinForSearch = namePinyinForSearch;
        mType = type;
        mTerminalType = terminalType;
        mTitle = title;
        mGender = gender;
        mRoles = roles;
        mMobile = mobile;
        mMobileNo = mobileNo;
        mMobileCode = mobileCode;
        mEmail = email;
        mEmailBound = emailBound;
        mSubType = subType;
        mPhoneInfo = phoneInfo;
        mSource = source;
    }

    @NonNull public String getEmail() {
        return mEmail;
    }

    public boolean getEmailBound() {
        return mEmailBound;
    }

    @Gender public int getGender() {
        return mGender;
    }

    /**
     * Returns the live list, not a copy.
     */
    @NonNull public ArrayList<GroupInfo> getGroupInfos() {
        return mGroupInfos;
    }

    @NonNull public String getMobile() {
        return mMobile;
    }

    @NonNull public String getMobileCode() {
        return mMobileCode;
    }

    @NonNull public String getMobileNo() {
        return mMobileNo;
    }

    @NonNull public String getName() {
        return mName;
    }

    @NonNull public String getNamePinyinForSearch() {
        return mNamePinyinForSearch;
    }

    @NonNull public PhoneInfo getPhoneInfo() {
        return mPhoneInfo;
    }

    @NonNull public ArrayList<SubjectRoles.Data> getRoles() {
        return mRoles;
    }

    @SubjectSource public int getSource() {
        return mSource;
    }

    @SubType public int getSubType() {
        return mSubType;
    }

    @TerminalType public int getTerminalType() {
        return mTerminalType;
    }

    @NonNull public String getTitle() {
        return mTitle;
    }

    @SubjectType public int getType() {
        return mType;
    }

    @NonNull public String getUid() {
        return mUid;
    }

    /**
     * Each setter replaces one field and returns this, so calls chain, e.g. new
     * SubjectInfo().setUid(u).setName(n).setType(SubjectType.User).
     */
    @NonNull public SubjectInfo setEmail(@NonNull String val) {
        mEmail = val;
        return this;
    }

    @NonNull public SubjectInfo setEmailBound(boolean val) {
        mEmailBound = val;
        return this;
    }

    @NonNull public SubjectInfo setGender(@Gender int val) {
        mGender = val;
        return this;
    }

    @NonNull public SubjectInfo setGroupInfos(@NonNull ArrayList<GroupInfo> val) {
        mGroupInfos = val;
        return this;
    }

    @NonNull public SubjectInfo setMobile(@NonNull String val) {
        mMobile = val;
        return this;
    }

    @NonNull public SubjectInfo setMobileCode(@NonNull String val) {
        mMobileCode = val;
        return this;
    }

    @NonNull public SubjectInfo setMobileNo(@NonNull String val) {
        mMobileNo = val;
        return this;
    }

    @NonNull public SubjectInfo setName(@NonNull String val) {
        mName = val;
        return this;
    }

    @NonNull public SubjectInfo setNamePinyinForSearch(@NonNull String val) {
        mNamePinyinForSearch = val;
        return this;
    }

    @NonNull public SubjectInfo setPhoneInfo(@NonNull PhoneInfo val) {
        mPhoneInfo = val;
        return this;
    }

    @NonNull public SubjectInfo setRoles(@NonNull ArrayList<SubjectRoles.Data> val) {
        mRoles = val;
        return this;
    }

    @NonNull public SubjectInfo setSource(@SubjectSource int val) {
        mSource = val;
        return this;
    }

    @NonNull public SubjectInfo setSubType(@SubType int val) {
        mSubType = val;
        return this;
    }

    @NonNull public SubjectInfo setTerminalType(@TerminalType int val) {
        mTerminalType = val;
        return this;
    }

    @NonNull public SubjectInfo setTitle(@NonNull String val) {
        mTitle = val;
        return this;
    }

    @NonNull public SubjectInfo setType(@SubjectType int val) {
        mType = val;
        return this;
    }

    @NonNull public SubjectInfo setUid(@NonNull String val) {
        mUid = val;
        return this;
    }

    @NonNull @Override
    public String toString() {
        // Writes every field in declaration order, using each list's and PhoneInfo's own toString,
        // and prints email and mobile numbers in full; the text ends with a trailing comma before
        // the brace, e.g. "...,source=0,}".
        return "SubjectInfo{" + "groupInfos=" + mGroupInfos + ",uid=" + mUid + ",name=" + mName +
            ",namePinyinForSearch=" + mNamePinyinForSearch + ",type=" + mType + ",terminalType=" +
            mTerminalType + ",title=" + mTitle + ",gender=" + mGender + ",roles=" + mRoles +
            ",mobile=" + mMobile + ",mobileNo=" + mMobileNo + ",mobileCode=" + mMobileCode +
            ",email=" + mEmail + ",emailBound=" + mEmailBound + ",subType=" + mSubType +
            ",phoneInfo=" + mPhoneInfo + ",source=" + mSource + ",}";
    }

}
