/*
 * Holds a pair of login URI strings, intra and extra, as a mutable value object whose setters
 * return this so calls can be chained. @Keep stops code shrinking from removing or renaming the
 * class, the two-argument constructor and the fields, which matters when they are reached only by
 * name.
 */
package com.lanvilio.aqua.net_disk_account;

import androidx.annotation.Keep;

@Keep
public final class LoginUri {
    @Keep
    public LoginUri(String intraUri, String extraUri)
    {
        mIntraUri = intraUri; mExtraUri = extraUri;
    }

    /**
     * The default instance uses empty strings, so the getters give "" rather than null unless null
     * is passed in.
     */
    public LoginUri()
    {
        mIntraUri = "";
        mExtraUri = "";
    }

    @Override
    public String toString() {
        // With intra "a" and extra "b" the result is LoginUri{intraUri=a,extraUri=b,}, trailing
        // comma included.
        StringBuilder builder = new StringBuilder();
        builder.append("LoginUri{");
        builder.append("intraUri=").append(mIntraUri).append(",");
        builder.append("extraUri=").append(mExtraUri).append(",");
        builder.append("}");
        return builder.toString();
    }

    public String getExtraUri()
    {
        return mExtraUri;
    }

    public String getIntraUri()
    {
        return mIntraUri;
    }

    public LoginUri setExtraUri(String extraUri)
    {
        mExtraUri = extraUri;
        return this;
    }

    public LoginUri setIntraUri(String intraUri)
    {
        mIntraUri = intraUri;
        return this;
    }

    @Keep
    private String mIntraUri;

    @Keep
    private String mExtraUri;
}
