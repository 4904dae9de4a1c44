/*
 * Wraps the full result of a login lookup: a list of per-account LoginUserInfo records, an
 * auth-info object, flags for whether the user has registered and has been upgraded, and a
 * user-info object from the imported types package. The no-argument constructor fills every field
 * with an empty value, and the five-argument constructor stores what it is given. Setters return
 * this for chaining.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.grandaccount.types.LoginAuthInfo;
import com.lanvilio.aqua.grandaccount.types.WeChatUserInfo;
@Keep
public final class LoginUserInfos {
    /**
     * 用户账户信息列表
     */
    @Keep
    private ArrayList<LoginUserInfo> mAccountInfos;
    /**
     * 认证信息
     */
    @Keep
    private LoginAuthInfo mAuthInfo;
    /**
     * 是否已注册
     */
    @Keep
    private boolean mHasRegister;
    /**
     * 是否是升级用户
     */
    @Keep
    private boolean mUpgraded;
    /**
     * 微信用户信息
     */
    @Keep
    private WeChatUserInfo mWechatUserInfo;

    /**
     * A new instance holds an empty list and fresh empty auth and user objects, so a caller can
     * add accounts through getAccountInfos() without creating the list first.
     */
    public LoginUserInfos() {
        mAccountInfos = new ArrayList<LoginUserInfo>();
        mAuthInfo = new LoginAuthInfo();
        mHasRegister = false;
        mUpgraded = false;
        mWechatUserInfo = new WeChatUserInfo();
    }

    @Keep
    public LoginUserInfos(ArrayList<LoginUserInfo> accountInfos, LoginAuthInfo authInfo, boolean hasRegister, boolean upgraded, WeChatUserInfo wechatUserInfo) {
        mAccountInfos = accountInfos;
        mAuthInfo = authInfo;
        mHasRegister = hasRegister;
        mUpgraded = upgraded;
        mWechatUserInfo = wechatUserInfo;
    }

    /**
     * Returns the stored list itself, which may hold several LoginUserInfo entries or none;
     * changes made through it change this object.
     */
    public ArrayList<LoginUserInfo> getAccountInfos() {
        return this.mAccountInfos;
    }

    public LoginAuthInfo getAuthInfo() {
        return this.mAuthInfo;
    }

    public boolean getHasRegister() {
        return this.mHasRegister;
    }

    public boolean getUpgraded() {
        return this.mUpgraded;
    }

    public WeChatUserInfo getWechatUserInfo() {
        return this.mWechatUserInfo;
    }

    public LoginUserInfos setAccountInfos(ArrayList<LoginUserInfo> accountInfos) {
        this.mAccountInfos = accountInfos;
        return this;
    }

    public LoginUserInfos setAuthInfo(LoginAuthInfo authInfo) {
        this.mAuthInfo = authInfo;
        return this;
    }

    public LoginUserInfos setHasRegister(boolean hasRegister) {
        this.mHasRegister = hasRegister;
        return this;
    }

    public LoginUserInfos setUpgraded(boolean upgraded) {
        this.mUpgraded = upgraded;
        return this;
    }

    public LoginUserInfos setWechatUserInfo(WeChatUserInfo wechatUserInfo) {
        this.mWechatUserInfo = wechatUserInfo;
        return this;
    }

    /**
     * The list prints through ArrayList.toString, which calls LoginUserInfo.toString on each
     * entry, so one account yields accountInfos=[LoginUserInfo{...,}].
     */
    @Override
    public String toString() {
        return new StringBuilder().append("LoginUserInfos{")
                .append("accountInfos=").append(mAccountInfos).append(",")
                .append("authInfo=").append(mAuthInfo).append(",")
                .append("hasRegister=").append(mHasRegister).append(",")
                .append("upgraded=").append(mUpgraded).append(",")
                .append("wechatUserInfo=").append(mWechatUserInfo).append(",")
                .append("}")
                .toString();
    }
}
