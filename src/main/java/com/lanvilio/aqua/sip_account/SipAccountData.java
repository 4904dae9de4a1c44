/*
 * Holds one SIP account's snapshot: a numeric id, an int state, a UserInfo and a list of
 * capability entries. All of these are read and replaced through getters and through setters that
 * can be chained. It is the type that SipAccountObserver.onAccountInfoChanged receives.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SipAccountData {

    @Keep
    private int mAccountId;

    @Keep
    private int mUserAccountState;

    @Keep
    private UserInfo mUserInfo;

    /**
     * Getters hand out this list itself, not a copy, so edits made through getCapabilityList
     * change this object.
     */
    @Keep
    private ArrayList<Capability.Data> mCapabilityList;

    /**
     * Defaults give a non-null UserInfo and an empty list; state 0 equals
     * UserAccountState.RegisterFailed.
     */
    public SipAccountData() {
        mAccountId = 0;
        mUserAccountState = 0;
        mUserInfo = new UserInfo();
        mCapabilityList = new ArrayList<>();

    }

    /**
     * Stores the arguments as given with no null checks, so a null here makes the matching getter
     * return null.
     */
    @Keep
    public SipAccountData(int accountId,
                          int userAccountState,
                          UserInfo userInfo,
                          ArrayList<Capability.Data> capabilityList) {
        mAccountId = accountId;
        mUserAccountState = userAccountState;
        mUserInfo = userInfo;
        mCapabilityList = capabilityList;
    }

    public int getAccountId() {
        return mAccountId;
    }

    public ArrayList<Capability.Data> getCapabilityList() {
        return mCapabilityList;
    }

    public int getUserAccountState() {
        return mUserAccountState;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public SipAccountData setAccountId(int accountId) {
        mAccountId = accountId;
        return this;
    }

    public SipAccountData setCapabilityList(ArrayList<Capability.Data> capabilityList) {
        mCapabilityList = capabilityList;
        return this;
    }

    public SipAccountData setUserAccountState(int userAccountState) {
        mUserAccountState = userAccountState;
        return this;
    }

    public SipAccountData setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        return this;
    }

    @Override
    public String toString() {
        // Each field is followed by a comma, so a default object ends with capabilityList=[],}.
        return "SipAccountData{" +
                "accountId=" + mAccountId +
                "," + "userAccountState=" + mUserAccountState +
                "," + "userInfo=" + mUserInfo +
                "," + "capabilityList=" + mCapabilityList +
                "," + '}';
    }

}
