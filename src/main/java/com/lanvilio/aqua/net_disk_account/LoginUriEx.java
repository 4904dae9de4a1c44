/*
 * Pairs a LoginUri with a data string in a mutable holder whose setters return this for chaining,
 * and prints both, the URI in nested form, through toString.
 */
package com.lanvilio.aqua.net_disk_account;

import androidx.annotation.Keep;

@Keep
public final class LoginUriEx {
    @Keep
    public LoginUriEx(LoginUri uri, String data)
    {
        mUri = uri; mData = data;
    }

    public LoginUriEx()
    {
        // A fresh empty LoginUri is created rather than leaving null, so getUri on a default
        // instance can be used without a null check.
        mUri = new LoginUri();
        mData = "";
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LoginUriEx{");
        // append(Object) uses LoginUri.toString, so a default instance prints
        // LoginUriEx{uri=LoginUri{intraUri=,extraUri=,},data=,}, and a null uri prints as null.
        builder.append("uri=").append(mUri).append(",");
        builder.append("data=").append(mData).append(",");
        builder.append("}");
        return builder.toString();
    }

    public String getData()
    {
        return mData;
    }

    public LoginUri getUri()
    {
        return mUri;
    }

    public LoginUriEx setData(String data)
    {
        mData = data;
        return this;
    }

    public LoginUriEx setUri(LoginUri uri)
    {
        mUri = uri;
        return this;
    }

    @Keep
    private LoginUri mUri;

    @Keep
    private String mData;
}
