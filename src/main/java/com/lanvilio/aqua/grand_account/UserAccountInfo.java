package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import com.lanvilio.aqua.grandaccount.types.PartyInfo;
@Keep
public final class UserAccountInfo {
    /**
     * Each part starts as a new empty object, so getters on a default instance never return null.
     */
    public UserAccountInfo() {
        mPartyInfo = new PartyInfo();
        mSubjectInfo = new SubjectInfo();
        mAccountInfo = new AccountInfo();
        mPermissionInfo = new PermissionInfo();
    }

    /**
     * Stores the given objects as they are, shared rather than copied. Null is accepted and later
     * shows as "null" in toString.
     */
    @Keep
    public UserAccountInfo(PartyInfo partyInfo, SubjectInfo subjectInfo, AccountInfo accountInfo, PermissionInfo permissionInfo) {
        mPartyInfo = partyInfo;
        mSubjectInfo = subjectInfo;
        mAccountInfo = accountInfo;
        mPermissionInfo = permissionInfo;
    }

    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    public PartyInfo getPartyInfo() {
        return mPartyInfo;
    }

    public PermissionInfo getPermissionInfo() {
        return mPermissionInfo;
    }

    public SubjectInfo getSubjectInfo() {
        return mSubjectInfo;
    }

    /**
     * Setters replace the reference and return this for chaining. A setter can bring back null.
     */
    public UserAccountInfo setAccountInfo(AccountInfo accountInfo) {
        mAccountInfo = accountInfo;
        return this;
    }

    public UserAccountInfo setPartyInfo(PartyInfo partyInfo) {
        mPartyInfo = partyInfo;
        return this;
    }

    public UserAccountInfo setPermissionInfo(PermissionInfo permissionInfo) {
        mPermissionInfo = permissionInfo;
        return this;
    }

    public UserAccountInfo setSubjectInfo(SubjectInfo subjectInfo) {
        mSubjectInfo = subjectInfo;
        return this;
    }

    @Override
    public String toString() {
        return "UserAccountInfo{"
                + "partyInfo=" + mPartyInfo
                + ",subjectInfo=" + mSubjectInfo
                + ",accountInfo=" + mAccountInfo
                + ",permissionInfo=" + mPermissionInfo
                + ",}";
    }


    @Keep
    private PartyInfo mPartyInfo;
    @Keep
    private SubjectInfo mSubjectInfo;
    @Keep
    private AccountInfo mAccountInfo;
    @Keep
    private PermissionInfo mPermissionInfo;
};
