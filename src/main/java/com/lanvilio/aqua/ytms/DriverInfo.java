/*
 * Describes one driver by its description, version and matching device id, all strings; DeviceInfo
 * keeps a list of these. Instances are built by the full constructor or by chained setters, and
 * the no-arg constructor leaves every field an empty string.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class DriverInfo {
    /**
     * Stores the three arguments as given, including null.
     */
    @Keep
    public DriverInfo(String desc, String version, String matchingDeviceId) {
        mDesc = desc;
        mVersion = version;
        mMatchingDeviceId = matchingDeviceId;
    }

    public DriverInfo() {
        mDesc = "";
        mVersion = "";
        mMatchingDeviceId = "";
    }

    public String getDesc() {
        return mDesc;
    }

    public String getMatchingDeviceId() {
        return mMatchingDeviceId;
    }

    public String getVersion() {
        return mVersion;
    }

    public DriverInfo setDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public DriverInfo setMatchingDeviceId(String matchingDeviceId) {
        mMatchingDeviceId = matchingDeviceId;
        return this;
    }

    public DriverInfo setVersion(String version) {
        mVersion = version;
        return this;
    }

    /**
     * Output follows desc, version, matchingDeviceId order with a comma after each, for example
     * DriverInfo{desc=d,version=2,matchingDeviceId=x,}.
     */
    @Override
    public String toString() {
        String str = "DriverInfo{";
        str += "desc=" + mDesc + ",";
        str += "version=" + mVersion + ",";
        str += "matchingDeviceId=" + mMatchingDeviceId + ",";
        return str + "}";
    }

    @Keep
    private String mDesc;
    @Keep
    private String mMatchingDeviceId;
    @Keep
    private String mVersion;
}
