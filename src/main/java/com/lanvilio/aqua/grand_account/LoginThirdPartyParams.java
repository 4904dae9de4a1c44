/*
 * Holds the settings for a third-party login: user name, password, party id, authentication and
 * request addresses, enterprise domain and a cloud speed-up flag. An object starts either empty,
 * through the no-argument constructor, or fully filled, through the seven-argument one. Each
 * setter returns the same object, so calls can be chained. Nothing is validated or copied; the
 * class only stores and hands back what it is given.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class LoginThirdPartyParams {
    /**
     * 三方登录用户名
     */
    @Keep
    private String mUsername;
    /**
     * 三方登录密码
     */
    @Keep
    private String mPassword;
    /**
     * 三方账号标识
     */
    @Keep
    private String mPartyId;
    /**
     * 三方认证url（认证地址）
     */
    @Keep
    private String mAuthUrl;
    /**
     * 三方请求url
     */
    @Keep
    private String mSimpleUrl;
    /**
     * 企业域名
     */
    @Keep
    private String mEnterpriseDomain;
    /**
     * 是否启用云加速
     */
    @Keep
    private boolean mCloudSpeedup;

    /**
     * Starts every string as empty rather than null and speed-up as off, so the getters on a fresh
     * object never return null.
     */
    public LoginThirdPartyParams() {
        mUsername = "";
        mPassword = "";
        mPartyId = "";
        mAuthUrl = "";
        mSimpleUrl = "";
        mEnterpriseDomain = "";
        mCloudSpeedup = false;
    }

    /**
     * Stores each argument as given; a null string stays null, and toString then prints it as
     * null.
     */
    @Keep
    public LoginThirdPartyParams(String username, String password, String partyId, String authUrl, String simpleUrl, String enterpriseDomain, boolean cloudSpeedup) {
        mUsername = username;
        mPassword = password;
        mPartyId = partyId;
        mAuthUrl = authUrl;
        mSimpleUrl = simpleUrl;
        mEnterpriseDomain = enterpriseDomain;
        mCloudSpeedup = cloudSpeedup;
    }

    public String getAuthUrl() {
        return this.mAuthUrl;
    }

    public boolean getCloudSpeedup() {
        return this.mCloudSpeedup;
    }

    public String getEnterpriseDomain() {
        return this.mEnterpriseDomain;
    }

    public String getPartyId() {
        return this.mPartyId;
    }

    public String getPassword() {
        return this.mPassword;
    }

    public String getSimpleUrl() {
        return this.mSimpleUrl;
    }

    public String getUsername() {
        return this.mUsername;
    }

    /**
     * Each setter assigns its field and returns this, so new
     * LoginThirdPartyParams().setUsername(u).setPassword(p) builds one object in a single
     * expression.
     */
    public LoginThirdPartyParams setAuthUrl(String authUrl) {
        this.mAuthUrl = authUrl;
        return this;
    }

    public LoginThirdPartyParams setCloudSpeedup(boolean cloudSpeedup) {
        this.mCloudSpeedup = cloudSpeedup;
        return this;
    }

    public LoginThirdPartyParams setEnterpriseDomain(String enterpriseDomain) {
        this.mEnterpriseDomain = enterpriseDomain;
        return this;
    }

    public LoginThirdPartyParams setPartyId(String partyId) {
        this.mPartyId = partyId;
        return this;
    }

    public LoginThirdPartyParams setPassword(String password) {
        this.mPassword = password;
        return this;
    }

    public LoginThirdPartyParams setSimpleUrl(String simpleUrl) {
        this.mSimpleUrl = simpleUrl;
        return this;
    }

    public LoginThirdPartyParams setUsername(String username) {
        this.mUsername = username;
        return this;
    }

    /**
     * Lists all seven fields in declaration order, each followed by a comma, so an empty object
     * prints as
     * LoginThirdPartyParams{username=,password=,partyId=,authUrl=,simpleUrl=,enterpriseDomain=,cloudSpeedup=false,}.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("LoginThirdPartyParams{")
                .append("username=").append(mUsername).append(",")
                .append("password=").append(mPassword).append(",")
                .append("partyId=").append(mPartyId).append(",")
                .append("authUrl=").append(mAuthUrl).append(",")
                .append("simpleUrl=").append(mSimpleUrl).append(",")
                .append("enterpriseDomain=").append(mEnterpriseDomain).append(",")
                .append("cloudSpeedup=").append(mCloudSpeedup).append(",")
                .append("}")
                .toString();
    }
}
