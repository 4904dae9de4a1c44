/*
 * Wraps one PackageInfo together with a session id and a version string, so a package description
 * travels with those two values as a single object.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class PushPackageInfo
{
    /**
     * Creates a fresh empty PackageInfo rather than leaving it null, so
     * getPackageInfo().getFileUrl() works on a default instance.
     */
    public PushPackageInfo() {
        mSessionId = "";
        mVersion = "";
        mPackageInfo = new PackageInfo();
    }

    @Keep
    public PushPackageInfo(String sessionId,
                           String version,
                           PackageInfo packageInfo) {
        mSessionId = sessionId;
        mVersion = version;
        mPackageInfo = packageInfo;
    }

    /**
     * Returns the stored PackageInfo itself, not a copy, so setters called on the result change
     * this object's content.
     */
    public PackageInfo getPackageInfo() {
        return mPackageInfo;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getVersion() {
        return mVersion;
    }

    public PushPackageInfo setPackageInfo(PackageInfo packageInfo) {
        mPackageInfo = packageInfo;
        return this;
    }

    public PushPackageInfo setSessionId(String sessionId) {
        mSessionId = sessionId;
        return this;
    }

    public PushPackageInfo setVersion(String version) {
        mVersion = version;
        return this;
    }

    /**
     * Embeds the nested PackageInfo's own toString output, or "null" if the package was set to
     * null.
     */
    public String toString() {
        return new StringBuilder("PushPackageInfo{")
                .append("sessionId=").append(mSessionId)
                .append(",version=").append(mVersion)
                .append(",packageInfo=").append(mPackageInfo)
                .append(",}").toString();
    }

    @Keep
    private String mSessionId;
    @Keep
    private String mVersion;
    @Keep
    private PackageInfo mPackageInfo;
}
