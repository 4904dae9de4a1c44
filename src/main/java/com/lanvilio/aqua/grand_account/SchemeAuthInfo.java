package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.grandaccount.types.LoginAuthInfo;
/**
 * Pairs a list of account entries with one auth entry. The no-arg constructor gives an empty list
 * and a new LoginAuthInfo rather than null.
 */
@Keep
public final class SchemeAuthInfo {
    @Keep
    private ArrayList<LoginUserInfo> mAccountInfos = new ArrayList<LoginUserInfo>();
    @Keep
    private LoginAuthInfo mAuthInfo = new LoginAuthInfo();

    public SchemeAuthInfo() {
    }

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show up
     * here.
     */
    @Keep
    public SchemeAuthInfo(
            ArrayList<LoginUserInfo> accountInfos,
            LoginAuthInfo authInfo
    ) {
        mAccountInfos = accountInfos;
        mAuthInfo = authInfo;
    }

    /**
     * Returns the live list. Adding or removing through it changes this object.
     */
    public ArrayList<LoginUserInfo> getAccountInfos() {
        return mAccountInfos;
    }

    public LoginAuthInfo getAuthInfo() {
        return mAuthInfo;
    }

    public SchemeAuthInfo setAccountInfos(ArrayList<LoginUserInfo> accountInfos) {
        this.mAccountInfos = accountInfos;
        return this;
    }

    public SchemeAuthInfo setAuthInfo(LoginAuthInfo authInfo) {
        this.mAuthInfo = authInfo;
        return this;
    }

    @Override public String toString() {
        return "SchemeAuthInfo{"
                + "accountInfos=" + mAccountInfos + ","
                + "authInfo=" + mAuthInfo + ","
                + "}";
    }
}
