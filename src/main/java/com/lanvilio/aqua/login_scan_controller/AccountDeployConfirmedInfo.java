/*
 * Mutable holder for one refresh token string, with chainable setters and a toString that prints
 * the field; LoginScanController.getAccountDeployConfirmedInfo wraps it in a Response.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.Keep;

@Keep
public final class AccountDeployConfirmedInfo
{
    /**
     * A default instance starts with an empty token rather than null.
     */
    public AccountDeployConfirmedInfo()
    {
        mRefreshToken = "";
    }

    @Keep
    public AccountDeployConfirmedInfo(
        String refreshToken)
    {
        this.mRefreshToken = refreshToken;
    }

    public String getRefreshToken()
    {
        return mRefreshToken;
    }

    /**
     * Returns this so calls can be chained.
     */
    public AccountDeployConfirmedInfo setRefreshToken(String mRefreshToken)
    {
        this.mRefreshToken = mRefreshToken;
        return this;
    }


    @Keep
    private String mRefreshToken;

    /**
     * A comma follows the field, so the text ends in ",}"; token "t" gives
     * AccountDeployConfirmedInfo{refreshToken=t,}.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountDeployConfirmedInfo{");
        builder.append("refreshToken=");
        builder.append(mRefreshToken);
        builder.append(",");
        builder.append("}");
        return builder.toString();
    }
}
