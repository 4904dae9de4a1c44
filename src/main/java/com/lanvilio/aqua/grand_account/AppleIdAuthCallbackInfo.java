package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import com.lanvilio.aqua.grandaccount.types.LoginAuthInfo;
/**
 * Holder for an authentication callback result: a list of LoginUserInfo, a LoginAuthInfo, an int
 * account type and an AppleIdUserInfo. All are non-null by default.
 */
@Keep
public final class AppleIdAuthCallbackInfo {

    @Keep
    private java.util.ArrayList<LoginUserInfo> mAccountInfos = new java.util.ArrayList<LoginUserInfo>();

    @Keep
    private LoginAuthInfo mAuthInfo = new LoginAuthInfo();

    @Keep
    private int mExternalAccountType = 0;

    @Keep
    private AppleIdUserInfo mAppleIdUserInfo = new AppleIdUserInfo();

    public AppleIdAuthCallbackInfo() {
    }

    /**
     * Stores the list and objects by reference, not copies. A null argument replaces the default,
     * and the matching getter then returns null.
     */
    @Keep
    public AppleIdAuthCallbackInfo(java.util.ArrayList<LoginUserInfo> accountInfos, LoginAuthInfo authInfo, int externalAccountType, AppleIdUserInfo appleIdUserInfo) {
        this.mAccountInfos = accountInfos;
        this.mAuthInfo = authInfo;
        this.mExternalAccountType = externalAccountType;
        this.mAppleIdUserInfo = appleIdUserInfo;
    }

    public java.util.ArrayList<LoginUserInfo> getAccountInfos() {
        return mAccountInfos;
    }

    public AppleIdUserInfo getAppleIdUserInfo() {
        return mAppleIdUserInfo;
    }

    public LoginAuthInfo getAuthInfo() {
        return mAuthInfo;
    }

    public int getExternalAccountType() {
        return mExternalAccountType;
    }

    public AppleIdAuthCallbackInfo setAccountInfos(java.util.ArrayList<LoginUserInfo> accountInfos) {
        this.mAccountInfos = accountInfos;
        return this;
    }

    public AppleIdAuthCallbackInfo setAppleIdUserInfo(AppleIdUserInfo appleIdUserInfo) {
        this.mAppleIdUserInfo = appleIdUserInfo;
        return this;
    }

    public AppleIdAuthCallbackInfo setAuthInfo(LoginAuthInfo authInfo) {
        this.mAuthInfo = authInfo;
        return this;
    }

    public AppleIdAuthCallbackInfo setExternalAccountType(int externalAccountType) {
        this.mExternalAccountType = externalAccountType;
        return this;
    }

    /**
     * The list and nested objects print through their own toString, and the output ends ",}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppleIdAuthCallbackInfo{");
        sb.append("accountInfos=").append(mAccountInfos).append(",");
        sb.append("authInfo=").append(mAuthInfo).append(",");
        sb.append("externalAccountType=").append(mExternalAccountType).append(",");
        sb.append("appleIdUserInfo=").append(mAppleIdUserInfo).append(",");
        sb.append("}");
        return sb.toString();
    }
}
