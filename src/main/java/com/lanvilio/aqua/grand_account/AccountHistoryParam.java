/*
 * Holds the connection and credential fields of one account entry: dispatcher and proxy endpoints,
 * user name and principle, an original and an encrypted password with an algorithm string, account
 * id, user path and info, third-party domain, two int type codes, a remember flag, a timestamp and
 * a refresh token. Every setter returns this for chaining, getters return the stored values
 * without copies, and toString replaces the two passwords and the refresh token with *** so
 * logging an instance does not print them.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AccountHistoryParam {
    /**
     * Arguments are assigned in parameter order with no checks; the eighteen parameters come in
     * long runs of Strings, so swapping two adjacent ones, such as oriPassword and encPassword,
     * still compiles.
     */
    @Keep
    public AccountHistoryParam(String dispatcherHost, ArrayList<String> dispatcherHostList, String proxyHost, int proxyPort, String username, String principle, String oriPassword, String encPassword, String algorithm, String accountId, String userPath, String userInfo, String thirdPartyDomain, int accountType, int passwordType, boolean remember, long timeStamp, String refreshToken) {
        mDispatcherHost = dispatcherHost;
        // The list is kept by reference, so the caller's later edits to it show through
        // getDispatcherHostList.
        mDispatcherHostList = dispatcherHostList;
        mProxyHost = proxyHost;
        mProxyPort = proxyPort;
        mUsername = username;
        mPrinciple = principle;
        mOriPassword = oriPassword;
        mEncPassword = encPassword;
        mAlgorithm = algorithm;
        mAccountId = accountId;
        mUserPath = userPath;
        mUserInfo = userInfo;
        mThirdPartyDomain = thirdPartyDomain;
        mAccountType = accountType;
        mPasswordType = passwordType;
        mRemember = remember;
        mTimeStamp = timeStamp;
        mRefreshToken = refreshToken;
    }
    /**
     * Every String field starts empty and the list starts as a new empty ArrayList, so getters on
     * a default instance return no null until a setter stores one.
     */
    public AccountHistoryParam() {
        mDispatcherHost = "";
        mDispatcherHostList = new ArrayList<>();
        mProxyHost = "";
        mProxyPort = 0;
        mUsername = "";
        mPrinciple = "";
        mOriPassword = "";
        mEncPassword = "";
        mAlgorithm = "";
        mAccountId = "";
        mUserPath = "";
        mUserInfo = "";
        mThirdPartyDomain = "";
        // Numeric fields start at 0 and remember at false; nothing marks whether a zero was set or
        // is only the default.
        mAccountType = 0;
        mPasswordType = 0;
        mRemember = false;
        mTimeStamp = 0;
        mRefreshToken = "";
    }

    public String getAccountId() { return this.mAccountId; }

    public int getAccountType() { return this.mAccountType; }

    public String getAlgorithm() { return this.mAlgorithm; }

    public String getDispatcherHost() { return this.mDispatcherHost; }

    /**
     * Returns the live list; adding hosts through it changes this object.
     */
    public ArrayList<String> getDispatcherHostList() { return this.mDispatcherHostList; }

    public String getEncPassword() { return this.mEncPassword; }

    /**
     * Returns the stored original password string unmasked; the masking applies only in toString.
     */
    public String getOriPassword() { return this.mOriPassword; }

    public int getPasswordType() { return this.mPasswordType; }

    public String getPrinciple() { return this.mPrinciple; }

    public String getProxyHost() { return this.mProxyHost; }

    public int getProxyPort() { return this.mProxyPort; }

    public String getRefreshToken() { return this.mRefreshToken; }

    public boolean getRemember() { return this.mRemember; }

    public String getThirdPartyDomain() { return this.mThirdPartyDomain; }

    public long getTimeStamp() { return this.mTimeStamp; }

    public String getUserInfo() { return this.mUserInfo; }

    public String getUserPath() { return this.mUserPath; }

    public String getUsername() { return this.mUsername; }

    public AccountHistoryParam setAccountId(String value) {
        this.mAccountId = value;
        return this;
    }

    public AccountHistoryParam setAccountType(int value) {
        this.mAccountType = value;
        return this;
    }

    public AccountHistoryParam setAlgorithm(String value) {
        this.mAlgorithm = value;
        return this;
    }

    public AccountHistoryParam setDispatcherHost(String value) {
        this.mDispatcherHost = value;
        return this;
    }

    /**
     * Replaces the list reference rather than merging into the current list.
     */
    public AccountHistoryParam setDispatcherHostList(ArrayList<String> value) {
        this.mDispatcherHostList = value;
        return this;
    }

    public AccountHistoryParam setEncPassword(String value) {
        this.mEncPassword = value;
        return this;
    }

    public AccountHistoryParam setOriPassword(String value) {
        this.mOriPassword = value;
        return this;
    }

    public AccountHistoryParam setPasswordType(int value) {
        this.mPasswordType = value;
        return this;
    }

    public AccountHistoryParam setPrinciple(String value) {
        this.mPrinciple = value;
        return this;
    }

    public AccountHistoryParam setProxyHost(String value) {
        this.mProxyHost = value;
        return this;
    }

    /**
     * Accepts any int; no check against the 0 to 65535 port range is made here.
     */
    public AccountHistoryParam setProxyPort(int value) {
        this.mProxyPort = value;
        return this;
    }

    public AccountHistoryParam setRefreshToken(String value) {
        this.mRefreshToken = value;
        return this;
    }

    public AccountHistoryParam setRemember(boolean value) {
        this.mRemember = value;
        return this;
    }

    public AccountHistoryParam setThirdPartyDomain(String value) {
        this.mThirdPartyDomain = value;
        return this;
    }

    public AccountHistoryParam setTimeStamp(long value) {
        this.mTimeStamp = value;
        return this;
    }

    public AccountHistoryParam setUserInfo(String value) {
        this.mUserInfo = value;
        return this;
    }

    public AccountHistoryParam setUserPath(String value) {
        this.mUserPath = value;
        return this;
    }

    public AccountHistoryParam setUsername(String value) {
        this.mUsername = value;
        return this;
    }

    @Override
    public String toString() {
        // Three fields print as the literal *** whatever their value, even when empty; all others
        // go through string concatenation, so null fields appear as "null" and the host list uses
        // ArrayList's bracketed form.
        return "AccountHistoryParam{dispatcherHost=" + mDispatcherHost + ",dispatcherHostList=" + mDispatcherHostList + ",proxyHost=" + mProxyHost + ",proxyPort=" + mProxyPort + ",username=" + mUsername + ",principle=" + mPrinciple + ",oriPassword=***" + ",encPassword=***" + ",algorithm=" + mAlgorithm + ",accountId=" + mAccountId + ",userPath=" + mUserPath + ",userInfo=" + mUserInfo + ",thirdPartyDomain=" + mThirdPartyDomain + ",accountType=" + mAccountType + ",passwordType=" + mPasswordType + ",remember=" + mRemember + ",timeStamp=" + mTimeStamp + ",refreshToken=***" + ",}";
    }

    @Keep
    private String mAccountId;

    @Keep
    private int mAccountType;

    @Keep
    private String mAlgorithm;

    @Keep
    private String mDispatcherHost;

    @Keep
    private ArrayList<String> mDispatcherHostList;

    @Keep
    private String mEncPassword;

    @Keep
    private String mOriPassword;

    @Keep
    private int mPasswordType;

    @Keep
    private String mPrinciple;

    @Keep
    private String mProxyHost;

    @Keep
    private int mProxyPort;

    /**
     * Masked in toString like the two password fields, but returned as stored by getRefreshToken.
     */
    @Keep
    private String mRefreshToken;

    @Keep
    private boolean mRemember;

    @Keep
    private String mThirdPartyDomain;

    @Keep
    private long mTimeStamp;

    @Keep
    private String mUserInfo;

    @Keep
    private String mUserPath;

    @Keep
    private String mUsername;

}
