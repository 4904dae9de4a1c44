/*
 * Mutable holder for a scanned account's name, an int gender code, an avatar download URI and an
 * avatar path; LoginScanController.getAccountLoginScannedInfo wraps it in a Response. The gender
 * is a plain int. Gender defines 0, 1 and 2 for such codes, but nothing here applies that
 * annotation or checks the range.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.Keep;

@Keep
public final class AccountLoginScannedInfo
{
    /**
     * Defaults are empty strings and gender 0, the value of Gender.Secrecy.
     */
    public AccountLoginScannedInfo()
    {
        mName = "";
        mGender = 0;
        mAvatarDownloadUri = "";
        mAvatarPath = "";
    }

    /**
     * Arguments are stored unchecked, so any int is accepted as gender and any string may be null.
     */
    @Keep
    public AccountLoginScannedInfo(
        String name,
        int gender,
        String avatarDownloadUri,
        String avatarPath)
    {
        this.mName = name;
        this.mGender = gender;
        this.mAvatarDownloadUri = avatarDownloadUri;
        this.mAvatarPath = avatarPath;
    }

    public String getAvatarDownloadUri()
    {
        return mAvatarDownloadUri;
    }

    public String getAvatarPath()
    {
        return mAvatarPath;
    }

    public int getGender()
    {
        return mGender;
    }

    public String getName()
    {
        return mName;
    }

    public AccountLoginScannedInfo setAvatarDownloadUri(String mAvatarDownloadUri)
    {
        this.mAvatarDownloadUri = mAvatarDownloadUri;
        return this;
    }

    public AccountLoginScannedInfo setAvatarPath(String mAvatarPath)
    {
        this.mAvatarPath = mAvatarPath;
        return this;
    }

    /**
     * Accepts any int without checking it against Gender, and returns this for chaining.
     */
    public AccountLoginScannedInfo setGender(int mGender)
    {
        this.mGender = mGender;
        return this;
    }

    public AccountLoginScannedInfo setName(String mName)
    {
        this.mName = mName;
        return this;
    }


    @Keep
    private String mName;

    @Keep
    private int mGender;

    @Keep
    private String mAvatarDownloadUri;

    @Keep
    private String mAvatarPath;

    /**
     * Fields print in declaration order, each followed by a comma; name "n", gender 1 and empty
     * URI and path give AccountLoginScannedInfo{name=n,gender=1,avatarDownloadUri=,avatarPath=,}.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountLoginScannedInfo{");
        builder.append("name=");
        builder.append(mName);
        builder.append(",");
        builder.append("gender=");
        builder.append(mGender);
        builder.append(",");
        builder.append("avatarDownloadUri=");
        builder.append(mAvatarDownloadUri);
        builder.append(",");
        builder.append("avatarPath=");
        builder.append(mAvatarPath);
        builder.append(",");
        builder.append("}");
        return builder.toString();
    }
}
