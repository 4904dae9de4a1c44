/*
 * Carries four strings: app id, app secret, version and platform. They are set either all at once
 * through the constructor or one by one through setters that return the same object for chaining,
 * and toString prints all four in field order.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class AppAuthParams {

    @Keep
    private String mAppId = "";

    @Keep
    private String mAppSecret = "";

    @Keep
    private String mVersion = "";

    @Keep
    private String mPlatform = "";

    /**
     * Leaves all four strings empty rather than null.
     */
    public AppAuthParams() {
    }

    @Keep
    public AppAuthParams(String appId, String appSecret, String version, String platform) {
        this.mAppId = appId;
        this.mAppSecret = appSecret;
        this.mVersion = version;
        this.mPlatform = platform;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppSecret() {
        return mAppSecret;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getVersion() {
        return mVersion;
    }

    public AppAuthParams setAppId(String appId) {
        this.mAppId = appId;
        return this;
    }

    public AppAuthParams setAppSecret(String appSecret) {
        this.mAppSecret = appSecret;
        return this;
    }

    public AppAuthParams setPlatform(String platform) {
        this.mPlatform = platform;
        return this;
    }

    public AppAuthParams setVersion(String version) {
        this.mVersion = version;
        return this;
    }

    /**
     * Output keeps a comma after the last pair, e.g.
     * "AppAuthParams{appId=a,appSecret=s,version=1,platform=p,}", and each value appears exactly
     * as stored.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppAuthParams{");
        sb.append("appId=").append(mAppId).append(",");
        sb.append("appSecret=").append(mAppSecret).append(",");
        sb.append("version=").append(mVersion).append(",");
        sb.append("platform=").append(mPlatform).append(",");
        sb.append("}");
        return sb.toString();
    }
}
