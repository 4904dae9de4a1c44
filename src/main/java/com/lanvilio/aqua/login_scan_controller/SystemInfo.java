/*
 * Mutable pair of OS and name strings that LoginScanController.openAccountLoginUrl takes as its
 * argument.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.Keep;

@Keep
public final class SystemInfo
{
    /**
     * Both fields default to empty strings rather than null.
     */
    public SystemInfo()
    {
        mOs = "";
        mName = "";
    }

    /**
     * Stores the arguments as given, without validation.
     */
    @Keep
    public SystemInfo(
        String os,
        String name)
    {
        this.mOs = os;
        this.mName = name;
    }

    public String getName()
    {
        return mName;
    }

    public String getOs()
    {
        return mOs;
    }

    /**
     * Setters return this, so calls chain.
     */
    public SystemInfo setName(String mName)
    {
        this.mName = mName;
        return this;
    }

    public SystemInfo setOs(String mOs)
    {
        this.mOs = mOs;
        return this;
    }


    @Keep
    private String mOs;

    @Keep
    private String mName;

    /**
     * OS "x" and name "y" give SystemInfo{os=x,name=y,}.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("SystemInfo{");
        builder.append("os=");
        builder.append(mOs);
        builder.append(",");
        builder.append("name=");
        builder.append(mName);
        builder.append(",");
        builder.append("}");
        return builder.toString();
    }
}
