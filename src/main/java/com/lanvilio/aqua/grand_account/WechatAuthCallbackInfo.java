/*
 * Collects a list of LoginUserInfo entries, one LoginAuthInfo and one WechatUserInfo into a
 * mutable holder. The default constructor creates an empty list and a default object for each of
 * the other two. The other constructor and the setters keep the references they are given, so
 * later changes to a supplied list show through getAccountInfos.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.grandaccount.types.LoginAuthInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
@Keep
public final class WechatAuthCallbackInfo {
    public WechatAuthCallbackInfo() {
        mAccountInfos = new ArrayList<>();
        mAuthInfo = new LoginAuthInfo();
        mWechatUserInfo = new WechatUserInfo();
    }

    @Keep
    public WechatAuthCallbackInfo(ArrayList<LoginUserInfo> accountInfos, LoginAuthInfo authInfo, WechatUserInfo wechatUserInfo) {
        mAccountInfos = accountInfos;
        mAuthInfo = authInfo;
        mWechatUserInfo = wechatUserInfo;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object's contents.
     */
    public ArrayList<LoginUserInfo> getAccountInfos() {
        return mAccountInfos;
    }

    public LoginAuthInfo getAuthInfo() {
        return mAuthInfo;
    }

    public WechatUserInfo getWechatUserInfo() {
        return mWechatUserInfo;
    }

    public WechatAuthCallbackInfo setAccountInfos(ArrayList<LoginUserInfo> accountInfos) {
        mAccountInfos = accountInfos;
        return this;
    }

    public WechatAuthCallbackInfo setAuthInfo(LoginAuthInfo authInfo) {
        mAuthInfo = authInfo;
        return this;
    }

    public WechatAuthCallbackInfo setWechatUserInfo(WechatUserInfo wechatUserInfo) {
        mWechatUserInfo = wechatUserInfo;
        return this;
    }

    @Override
    public String toString() {
        // The list part uses ArrayList's own toString, which prints it in square brackets and
        // calls toString on each LoginUserInfo.
        return "WechatAuthCallbackInfo{"
                + "accountInfos=" + mAccountInfos
                + ",authInfo=" + mAuthInfo
                + ",wechatUserInfo=" + mWechatUserInfo
                + ",}";
    }


    @Keep
    private ArrayList<LoginUserInfo> mAccountInfos;
    @Keep
    private LoginAuthInfo mAuthInfo;
    @Keep
    private WechatUserInfo mWechatUserInfo;
};
