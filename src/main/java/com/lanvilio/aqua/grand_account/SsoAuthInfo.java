package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.grandaccount.types.LoginAuthInfo;
/**
 * Same shape as SchemeAuthInfo. The no-arg constructor yields an empty list and a new
 * LoginAuthInfo, never null.
 */
@Keep
public final class SsoAuthInfo {
    @Keep
    private ArrayList<LoginUserInfo> mAccountInfos = new ArrayList<LoginUserInfo>();
    @Keep
    private LoginAuthInfo mAuthInfo = new LoginAuthInfo();

    public SsoAuthInfo() {
    }

    /**
     * Both arguments are kept by reference without copying. Null arguments are stored as null.
     */
    @Keep
    public SsoAuthInfo(
            ArrayList<LoginUserInfo> accountInfos,
            LoginAuthInfo authInfo
    ) {
        mAccountInfos = accountInfos;
        mAuthInfo = authInfo;
    }

    /**
     * Returns the live list, so changes made by the caller alter this object.
     */
    public ArrayList<LoginUserInfo> getAccountInfos() {
        return mAccountInfos;
    }

    public LoginAuthInfo getAuthInfo() {
        return mAuthInfo;
    }

    public SsoAuthInfo setAccountInfos(ArrayList<LoginUserInfo> accountInfos) {
        this.mAccountInfos = accountInfos;
        return this;
    }

    public SsoAuthInfo setAuthInfo(LoginAuthInfo authInfo) {
        this.mAuthInfo = authInfo;
        return this;
    }

    @Override public String toString() {
        return "SsoAuthInfo{"
                + "accountInfos=" + mAccountInfos + ","
                + "authInfo=" + mAuthInfo + ","
                + "}";
    }
}
