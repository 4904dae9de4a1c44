/*
 * Holds the values for one third-party account history entry: dispatcher and proxy addresses,
 * domain and enterprise number, user identity, a plain and an encrypted password with an algorithm
 * label, party and auth endpoints, user data, a timestamp and a refresh token. It is a mutable
 * bean. The no-argument constructor fills every field with an empty string, an empty list or zero,
 * and the full constructor takes all seventeen values. Each setter replaces one field and returns
 * the instance. Nothing here links the fields or says which must be filled; toString masks the
 * secret ones.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class ThirdPartyAccountHistoryParam {
    /**
     * Set separately from mDispatcherHostList; neither setter updates the other, so the single
     * host and the list can disagree.
     */
    @Keep @NonNull private String   mDispatcherHost;
    /**
     * Held by reference; getDispatcherHostList returns this same list, so changes to it show here.
     */
    @Keep @NonNull private ArrayList<String> mDispatcherHostList;
    @Keep @NonNull private String   mProxyHost;
    /**
     * A plain int with default 0 and no range check; a value outside 0 to 65535 is stored as is.
     */
    @Keep private int               mProxyPort;
    @Keep @NonNull private String   mDomain;
    @Keep @NonNull private String   mEnterpriseNumber;
    @Keep @NonNull private String   mUsername;
    /**
     * Kept apart from mUsername; nothing here copies one into the other.
     */
    @Keep @NonNull private String   mPrinciple;
    /**
     * mPassword, mAlgorithm and mEncPassword are independent strings; nothing here turns mPassword
     * into mEncPassword, so the caller sets each one as needed.
     */
    @Keep @NonNull private String   mPassword;
    @Keep @NonNull private String   mAlgorithm;
    @Keep @NonNull private String   mEncPassword;
    @Keep @NonNull private String   mPartyId;
    @Keep @NonNull private String   mAuthUrl;
    @Keep @NonNull private String   mUserPath;
    @Keep @NonNull private String   mUserInfo;
    /**
     * A long with default 0L; its unit is not fixed here.
     */
    @Keep private long              mTimeStamp;
    @Keep @NonNull private String   mRefreshToken;

    public ThirdPartyAccountHistoryParam() {
        mDispatcherHost = "";
        mDispatcherHostList = new ArrayList<>();
        mProxyHost = "";
        mProxyPort = 0;
        mDomain = "";
        mEnterpriseNumber = "";
        mUsername = "";
        mPrinciple = "";
        mPassword = "";
        mAlgorithm = "";
        mEncPassword = "";
        mPartyId = "";
        mAuthUrl = "";
        mUserPath = "";
        mUserInfo = "";
        mTimeStamp = 0L;
        mRefreshToken = "";
    }

    /**
     * Stores the arguments as given; the host list is shared with the caller, not copied, and no
     * value is checked.
     */
    @Keep
    public ThirdPartyAccountHistoryParam(
        @NonNull String dispatcherHost,
        @NonNull ArrayList<String> dispatcherHostList,
        @NonNull String proxyHost,
        int proxyPort,
        @NonNull String domain,
        @NonNull String enterpriseNumber,
        @NonNull String username,
        @NonNull String principle,
        @NonNull String password,
        @NonNull String algorithm,
        @NonNull String encPassword,
        @NonNull String partyId,
        @NonNull String authUrl,
        @NonNull String userPath,
        @NonNull String userInfo,
        long timeStamp,
        @NonNull String refreshToken
    ) {
        mDispatcherHost = dispatcherHost;
        mDispatcherHostList = dispatcherHostList;
        mProxyHost = proxyHost;
        mProxyPort = proxyPort;
        mDomain = domain;
        mEnterpriseNumber = enterpriseNumber;
        mUsername = username;
        mPrinciple = principle;
        mPassword = password;
        mAlgorithm = algorithm;
        mEncPassword = encPassword;
        mPartyId = partyId;
        mAuthUrl = authUrl;
        mUserPath = userPath;
        mUserInfo = userInfo;
        mTimeStamp = timeStamp;
        mRefreshToken = refreshToken;
    }

    @NonNull public String getAlgorithm() {
        return mAlgorithm;
    }

    @NonNull public String getAuthUrl() {
        return mAuthUrl;
    }

    @NonNull public String getDispatcherHost() {
        return mDispatcherHost;
    }

    /**
     * Returns the live list, not a copy.
     */
    @NonNull public ArrayList<String> getDispatcherHostList() {
        return mDispatcherHostList;
    }

    @NonNull public String getDomain() {
        return mDomain;
    }

    @NonNull public String getEncPassword() {
        return mEncPassword;
    }

    @NonNull public String getEnterpriseNumber() {
        return mEnterpriseNumber;
    }

    @NonNull public String getPartyId() {
        return mPartyId;
    }

    @NonNull public String getPassword() {
        return mPassword;
    }

    @NonNull public String getPrinciple() {
        return mPrinciple;
    }

    @NonNull public String getProxyHost() {
        return mProxyHost;
    }

    public int getProxyPort() {
        return mProxyPort;
    }

    @NonNull public String getRefreshToken() {
        return mRefreshToken;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    @NonNull public String getUserInfo() {
        return mUserInfo;
    }

    @NonNull public String getUserPath() {
        return mUserPath;
    }

    @NonNull public String getUsername() {
        return mUsername;
    }

    /**
     * Each setter replaces one field and returns this, so calls chain, e.g. new
     * ThirdPartyAccountHistoryParam().setDomain(d).setUsername(u).setProxyPort(p).
     */
    @NonNull public ThirdPartyAccountHistoryParam setAlgorithm(@NonNull String val) {
        mAlgorithm = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setAuthUrl(@NonNull String val) {
        mAuthUrl = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setDispatcherHost(@NonNull String val) {
        mDispatcherHost = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setDispatcherHostList(@NonNull ArrayList<String> val) {
        mDispatcherHostList = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setDomain(@NonNull String val) {
        mDomain = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setEncPassword(@NonNull String val) {
        mEncPassword = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setEnterpriseNumber(@NonNull String val) {
        mEnterpriseNumber = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setPartyId(@NonNull String val) {
        mPartyId = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setPassword(@NonNull String val) {
        mPassword = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setPrinciple(@NonNull String val) {
        mPrinciple = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setProxyHost(@NonNull String val) {
        mProxyHost = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setProxyPort(int val) {
        mProxyPort = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setRefreshToken(@NonNull String val) {
        mRefreshToken = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setTimeStamp(long val) {
        mTimeStamp = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setUserInfo(@NonNull String val) {
        mUserInfo = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setUserPath(@NonNull String val) {
        mUserPath = val;
        return this;
    }

    @NonNull public ThirdPartyAccountHistoryParam setUsername(@NonNull String val) {
        mUsername = val;
        return this;
    }

    @NonNull @Override
    public String toString() {
        // Always writes "***" for password, encPassword and refreshToken, whether they are empty
        // or set, so a log line shows neither their text nor whether they are set; for example,
        // password "" and "x" both print password=***. All other fields, userInfo and authUrl
        // included, print in full, and the text ends with ",}".
        return "ThirdPartyAccountHistoryParam{" + "dispatcherHost=" + mDispatcherHost +
            ",dispatcherHostList=" + mDispatcherHostList + ",proxyHost=" + mProxyHost +
            ",proxyPort=" + mProxyPort + ",domain=" + mDomain + ",enterpriseNumber=" +
            mEnterpriseNumber + ",username=" + mUsername + ",principle=" + mPrinciple +
            ",password=" + "***" + ",algorithm=" + mAlgorithm + ",encPassword=" +
            "***" + ",partyId=" + mPartyId + ",authUrl=" + mAuthUrl + ",userPath=" +
            mUserPath + ",userInfo=" + mUserInfo + ",timeStamp=" + mTimeStamp + ",refreshToken=" +
            "***" + ",}";
    }

}
