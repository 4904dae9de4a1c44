/*
 * Describes a client device by id, MAC, name, version and an integer type, in a mutable object
 * with chaining setters. Values are stored exactly as passed and are never parsed, normalized or
 * validated. @Keep keeps the class and its members from being stripped or renamed.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class DeviceInfo {
    @Keep
    private String mClientId;
    @Keep
    private String mMac;
    @Keep
    private String mName;
    @Keep
    private String mVersion;
    @Keep
    private int mType;

    public DeviceInfo() {
        mClientId = "";
        mMac = "";
        mName = "";
        mVersion = "";
        // Type 0 is the same value as DeviceType.Other, and each String starts empty rather than
        // null.
        mType = 0;
    }

    /**
     * The four Strings come first in a fixed order, and swapping two of them still compiles.
     * Callers must therefore match the declared order: client id, MAC, name, version.
     */
    @Keep
    public DeviceInfo(String mClientId,
	String mMac,
	String mName,
	String mVersion,
	int mType) {
        this.mClientId = mClientId;
        this.mMac = mMac;
        this.mName = mName;
        this.mVersion = mVersion;
        this.mType = mType;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getMac() {
        return mMac;
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }

    public String getVersion() {
        return mVersion;
    }

    public DeviceInfo setClientId(String mClientId) {
        this.mClientId = mClientId;
        return this;
    }

    public DeviceInfo setMac(String mMac) {
        this.mMac = mMac;
        return this;
    }

    public DeviceInfo setName(String mName) {
        this.mName = mName;
        return this;
    }

    public DeviceInfo setType(int mType) {
        this.mType = mType;
        return this;
    }

    public DeviceInfo setVersion(String mVersion) {
        this.mVersion = mVersion;
        return this;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each followed by a comma, including the last one.
        return "DeviceInfo{"
				+ "clientId=" + mClientId + ","
				+ "mac=" + mMac + ","
				+ "name=" + mName + ","
				+ "version=" + mVersion + ","
				+ "type=" + mType + ","
                + "}";
    }
}
