/*
 * Bundles ten strings about a user: name, account, domain, mobile, server type, server address,
 * outbound, email, alias and register status. Values arrive either all at once through the
 * ten-argument constructor, whose parameters follow that order, or through chained setters on an
 * instance from the empty constructor. Getters return the stored strings unchanged, and toString
 * lists all ten in the same order. The register status is kept here as a string, while
 * YtmsObserver receives register state as an int.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
@SuppressWarnings("all")
public final class YtmsUserInfo {
    /**
     * All ten start as "", so any getter on a default instance returns an empty string rather than
     * null.
     */
    public YtmsUserInfo() {
        this.mName = "";
        this.mAccount = "";
        this.mDomain = "";
        this.mMobile = "";
        this.mServerType = "";
        this.mServerAddress = "";
        this.mOutbound = "";
        this.mEmail = "";
        this.mAlias = "";
        this.mRegisterStatus = "";
    }

    /**
     * With ten String parameters in a row, a swapped argument still compiles, so callers must
     * follow the field order, for example serverType before serverAddress and then outbound.
     */
    @Keep
    public YtmsUserInfo(@NonNull String name, @NonNull String account, @NonNull String domain, @NonNull String mobile, @NonNull String serverType, @NonNull String serverAddress, @NonNull String outbound, @NonNull String email, @NonNull String alias, @NonNull String registerStatus) {
        this.mName = name;
        this.mAccount = account;
        this.mDomain = domain;
        this.mMobile = mobile;
        this.mServerType = serverType;
        this.mServerAddress = serverAddress;
        this.mOutbound = outbound;
        this.mEmail = email;
        this.mAlias = alias;
        this.mRegisterStatus = registerStatus;
    }

    /**
     * Each setter overwrites one field with no check and returns this, e.g. new
     * YtmsUserInfo().setName(n).setAccount(a) leaves the other eight fields empty.
     */
    public YtmsUserInfo setName(@NonNull String name) {
        this.mName = name;
        return this;
    }

    public YtmsUserInfo setAccount(@NonNull String account) {
        this.mAccount = account;
        return this;
    }

    public YtmsUserInfo setDomain(@NonNull String domain) {
        this.mDomain = domain;
        return this;
    }

    public YtmsUserInfo setMobile(@NonNull String mobile) {
        this.mMobile = mobile;
        return this;
    }

    public YtmsUserInfo setServerType(@NonNull String serverType) {
        this.mServerType = serverType;
        return this;
    }

    public YtmsUserInfo setServerAddress(@NonNull String serverAddress) {
        this.mServerAddress = serverAddress;
        return this;
    }

    public YtmsUserInfo setOutbound(@NonNull String outbound) {
        this.mOutbound = outbound;
        return this;
    }

    public YtmsUserInfo setEmail(@NonNull String email) {
        this.mEmail = email;
        return this;
    }

    public YtmsUserInfo setAlias(@NonNull String alias) {
        this.mAlias = alias;
        return this;
    }

    /**
     * Takes the status as a string; this class does no conversion to or from a numeric state.
     */
    public YtmsUserInfo setRegisterStatus(@NonNull String registerStatus) {
        this.mRegisterStatus = registerStatus;
        return this;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getAccount() {
        return mAccount;
    }

    @NonNull
    public String getDomain() {
        return mDomain;
    }

    @NonNull
    public String getMobile() {
        return mMobile;
    }

    @NonNull
    public String getServerType() {
        return mServerType;
    }

    @NonNull
    public String getServerAddress() {
        return mServerAddress;
    }

    @NonNull
    public String getOutbound() {
        return mOutbound;
    }

    @NonNull
    public String getEmail() {
        return mEmail;
    }

    @NonNull
    public String getAlias() {
        return mAlias;
    }

    @NonNull
    public String getRegisterStatus() {
        return mRegisterStatus;
    }

    /**
     * Writes each field as name=value followed by a comma, so a default instance prints
     * YtmsUserInfo{name=,account=,domain=,mobile=,serverType=,serverAddress=,outbound=,email=,alias=,registerStatus=,}.
     */
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("YtmsUserInfo{");
        stringBuilder.append("name=");
        stringBuilder.append(mName);

        stringBuilder.append(",");
        stringBuilder.append("account=");
        stringBuilder.append(mAccount);

        stringBuilder.append(",");
        stringBuilder.append("domain=");
        stringBuilder.append(mDomain);

        stringBuilder.append(",");
        stringBuilder.append("mobile=");
        stringBuilder.append(mMobile);

        stringBuilder.append(",");
        stringBuilder.append("serverType=");
        stringBuilder.append(mServerType);

        stringBuilder.append(",");
        stringBuilder.append("serverAddress=");
        stringBuilder.append(mServerAddress);

        stringBuilder.append(",");
        stringBuilder.append("outbound=");
        stringBuilder.append(mOutbound);

        stringBuilder.append(",");
        stringBuilder.append("email=");
        stringBuilder.append(mEmail);

        stringBuilder.append(",");
        stringBuilder.append("alias=");
        stringBuilder.append(mAlias);

        stringBuilder.append(",");
        stringBuilder.append("registerStatus=");
        stringBuilder.append(mRegisterStatus);

        stringBuilder.append(",");
        stringBuilder.append("}");
        return  stringBuilder.toString();
    }

    @Keep
    @NonNull
    private String mName;

    @Keep
    @NonNull
    private String mAccount;

    @Keep
    @NonNull
    private String mDomain;

    @Keep
    @NonNull
    private String mMobile;

    @Keep
    @NonNull
    private String mServerType;

    @Keep
    @NonNull
    private String mServerAddress;

    @Keep
    @NonNull
    private String mOutbound;

    @Keep
    @NonNull
    private String mEmail;

    @Keep
    @NonNull
    private String mAlias;

    @Keep
    @NonNull
    private String mRegisterStatus;
}
