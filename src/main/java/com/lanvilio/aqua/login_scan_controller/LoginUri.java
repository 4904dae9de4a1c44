/*
 * Mutable pair of URI strings named intra and extra, held inside the LoginUriEx that
 * LoginScanController.getLoginUrl returns.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.Keep;

@Keep
public final class LoginUri
{
    /**
     * Both URIs default to empty strings rather than null.
     */
    public LoginUri()
    {
        mIntraUri = "";
        mExtraUri = "";
    }

    /**
     * Stores the given strings as they are; null is not rejected.
     */
    @Keep
    public LoginUri(
        String intraUri,
        String extraUri)
    {
        this.mIntraUri = intraUri;
        this.mExtraUri = extraUri;
    }

    public String getExtraUri()
    {
        return mExtraUri;
    }

    public String getIntraUri()
    {
        return mIntraUri;
    }

    /**
     * Setters return this, so calls chain.
     */
    public LoginUri setExtraUri(String mExtraUri)
    {
        this.mExtraUri = mExtraUri;
        return this;
    }

    public LoginUri setIntraUri(String mIntraUri)
    {
        this.mIntraUri = mIntraUri;
        return this;
    }

    @Keep
    private String mIntraUri;

    @Keep
    private String mExtraUri;

    /**
     * Intra "a" and extra "b" give LoginUri{intraUri=a,extraUri=b,}; this text also appears nested
     * inside LoginUriEx.toString.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("LoginUri{");
        builder.append("intraUri=");
        builder.append(mIntraUri);
        builder.append(",");
        builder.append("extraUri=");
        builder.append(mExtraUri);
        builder.append(",");
        builder.append("}");
        return builder.toString();
    }
}
