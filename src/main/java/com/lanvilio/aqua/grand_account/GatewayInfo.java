/*
 * Holds two URL strings and an integer type for a gateway in a mutable object whose setters return
 * this for chaining. The URLs are kept as plain text and are neither parsed nor checked. @Keep
 * keeps the class and its members through shrinking.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class GatewayInfo {
    @Keep
    private String mAuthUrl;
    @Keep
    private String mSimpleUrl;
    @Keep
    private int mType;

    /**
     * Defaults are two empty URLs and type 0, so no getter returns null on a fresh instance.
     */
    public GatewayInfo() {
        mAuthUrl = "";
        mSimpleUrl = "";
        mType = 0;
    }

    /**
     * The two URL parameters are adjacent Strings, so swapping them still compiles; pass the auth
     * URL first, then the simple URL.
     */
    @Keep
    public GatewayInfo(String mAuthUrl,
	String mSimpleUrl,
	int mType) {
        this.mAuthUrl = mAuthUrl;
        this.mSimpleUrl = mSimpleUrl;
        this.mType = mType;
    }

    public String getAuthUrl() {
        return mAuthUrl;
    }

    public String getSimpleUrl() {
        return mSimpleUrl;
    }

    public int getType() {
        return mType;
    }

    public GatewayInfo setAuthUrl(String mAuthUrl) {
        this.mAuthUrl = mAuthUrl;
        return this;
    }

    public GatewayInfo setSimpleUrl(String mSimpleUrl) {
        this.mSimpleUrl = mSimpleUrl;
        return this;
    }

    public GatewayInfo setType(int mType) {
        this.mType = mType;
        return this;
    }

    @Override
    public String toString() {
        return "GatewayInfo{"
				+ "authUrl=" + mAuthUrl + ","
				+ "simpleUrl=" + mSimpleUrl + ","
				+ "type=" + mType + ","
                + "}";
    }
}
