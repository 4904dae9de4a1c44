/*
 * Mutable holder for a host's app and system version strings, returned by
 * PairingGuest.getHostVersionInfo inside a Response.
 */
package com.lanvilio.aqua.pairing_guest;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class VersionInfo
{
    // struct
    @Keep
    private String mAppVersion = "";   //应用版本号
    @Keep
    private String mSystemVersion = "";   //系统版本号

    /**
     * Leaves both versions as empty strings rather than null.
     */
    public VersionInfo() {}
    @Keep
    public VersionInfo(@NonNull String appVersion, @NonNull String systemVersion) {
        this.mAppVersion = appVersion;
        this.mSystemVersion = systemVersion;
    }

    public @NonNull String getAppVersion() { return mAppVersion; }
    public @NonNull String getSystemVersion() { return mSystemVersion; }
    /**
     * Setters return this so calls can be chained.
     */
    public @NonNull VersionInfo setAppVersion(@NonNull String appVersion) { this.mAppVersion = appVersion;return this;}
    public @NonNull VersionInfo setSystemVersion(@NonNull String systemVersion) { this.mSystemVersion = systemVersion;return this;}

    @NonNull
    @Override
    public String toString(){
        // Each field is followed by a comma, so the text ends with ",}", for example
        // VersionInfo{appVersion=1.2,systemVersion=9,}.
        return "VersionInfo{" +
            "appVersion=" + mAppVersion+
            ","+"systemVersion=" + mSystemVersion+
            ","+"}";
    }
}
