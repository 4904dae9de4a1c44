/*
 * Collects push-binding parameters in a mutable set of fields, with one getter and one chaining
 * setter per field, so callers can write new BindPushInfo().setX(..).setY(..). Nothing is derived
 * or validated: each value is stored and returned as given. @Keep keeps the class, its fields and
 * the full constructor from being stripped or renamed by shrinking.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class BindPushInfo {
    @Keep
    private boolean mBind;
    @Keep
    private String mLanguage;
    @Keep
    private String mApnsToken;
    @Keep
    private String mEnv;
    @Keep
    private String mThirdPartyToken;
    @Keep
    private String mService;
    @Keep
    private String mVoipEnable;
    @Keep
    private String mAppId;
    @Keep
    private int mStatus;

    public BindPushInfo() {
        // mBind starts true, not false. A caller that wants the opposite must call setBind(false).
        mBind = true;
        mLanguage = "";
        mApnsToken = "";
        mEnv = "";
        mThirdPartyToken = "";
        mService = "";
        // VoIP enablement is kept as a String rather than a boolean, so setVoipEnable takes text
        // and the default is empty.
        mVoipEnable = "";
        mAppId = "";
        // Status starts at -1 rather than 0, so an untouched instance can be told apart from one
        // whose status was set to 0.
        mStatus = -1;
    }

    /**
     * Arguments are assigned as given, with no null or range checks. Seven of the parameters are
     * adjacent Strings, so swapping two of them still compiles; callers must follow the declared
     * order exactly.
     */
    @Keep
    public BindPushInfo(boolean mBind,
	String mLanguage,
	String mApnsToken,
	String mEnv,
	String mThirdPartyToken,
	String mService,
	String mVoipEnable,
	String mAppId,
	int mStatus) {
        this.mBind = mBind;
        this.mLanguage = mLanguage;
        this.mApnsToken = mApnsToken;
        this.mEnv = mEnv;
        this.mThirdPartyToken = mThirdPartyToken;
        this.mService = mService;
        this.mVoipEnable = mVoipEnable;
        this.mAppId = mAppId;
        this.mStatus = mStatus;
    }

    public String getApnsToken() {
        return mApnsToken;
    }

    public String getAppId() {
        return mAppId;
    }

    public boolean getBind() {
        return mBind;
    }

    public String getEnv() {
        return mEnv;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getService() {
        return mService;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getThirdPartyToken() {
        return mThirdPartyToken;
    }

    public String getVoipEnable() {
        return mVoipEnable;
    }

    /**
     * Each setter changes this same instance and returns it. A chained build and any earlier
     * reference to the object therefore see the same changes.
     */
    public BindPushInfo setApnsToken(String mApnsToken) {
        this.mApnsToken = mApnsToken;
        return this;
    }

    public BindPushInfo setAppId(String mAppId) {
        this.mAppId = mAppId;
        return this;
    }

    public BindPushInfo setBind(boolean mBind) {
        this.mBind = mBind;
        return this;
    }

    public BindPushInfo setEnv(String mEnv) {
        this.mEnv = mEnv;
        return this;
    }

    public BindPushInfo setLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
        return this;
    }

    public BindPushInfo setService(String mService) {
        this.mService = mService;
        return this;
    }

    public BindPushInfo setStatus(int mStatus) {
        this.mStatus = mStatus;
        return this;
    }

    public BindPushInfo setThirdPartyToken(String mThirdPartyToken) {
        this.mThirdPartyToken = mThirdPartyToken;
        return this;
    }

    public BindPushInfo setVoipEnable(String mVoipEnable) {
        this.mVoipEnable = mVoipEnable;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, tokens included, in declaration order. Each entry is followed by a
        // comma, so the last one also ends with a comma before the closing brace.
        return "BindPushInfo{"
				+ "bind=" + mBind + ","
				+ "language=" + mLanguage + ","
				+ "apnsToken=" + mApnsToken + ","
				+ "env=" + mEnv + ","
				+ "thirdPartyToken=" + mThirdPartyToken + ","
				+ "service=" + mService + ","
				+ "voipEnable=" + mVoipEnable + ","
				+ "appId=" + mAppId + ","
				+ "status=" + mStatus + ","
                + "}";
    }
}
