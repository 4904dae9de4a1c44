/*
 * Pairs a LoginUri with a data string; LoginScanController.getLoginUrl returns it in a Response.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.Keep;

@Keep
public final class LoginUriEx
{
    /**
     * A fresh empty LoginUri is built so getUri on a default instance does not return null.
     */
    public LoginUriEx()
    {
        mUri = new LoginUri();
        mData = "";
    }

    /**
     * The given LoginUri is stored by reference, so later changes to that object show through this
     * one.
     */
    @Keep
    public LoginUriEx(
        LoginUri uri,
        String data)
    {
        this.mUri = uri;
        this.mData = data;
    }

    public String getData()
    {
        return mData;
    }

    public LoginUri getUri()
    {
        return mUri;
    }

    public LoginUriEx setData(String mData)
    {
        this.mData = mData;
        return this;
    }

    public LoginUriEx setUri(LoginUri mUri)
    {
        this.mUri = mUri;
        return this;
    }


    @Keep
    private LoginUri mUri;

    @Keep
    private String mData;

    /**
     * append(Object) writes mUri.toString(), or "null" if mUri is null; a default instance prints
     * LoginUriEx{uri=LoginUri{intraUri=,extraUri=,},data=,}.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("LoginUriEx{");
        builder.append("uri=");
        builder.append(mUri);
        builder.append(",");
        builder.append("data=");
        builder.append(mData);
        builder.append(",");
        builder.append("}");
        return builder.toString();
    }
}
