/*
 * Mutable holder for a username, an encoded password string and an algorithm name;
 * LoginScanController.getAccountLoginConfirmedInfo wraps it in a Response. Instances come from
 * either constructor and can be changed through chained setters.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.Keep;

@Keep
public final class AccountLoginConfirmedInfo
{
    /**
     * A default instance holds three empty strings, not nulls.
     */
    public AccountLoginConfirmedInfo()
    {
        mUsername = "";
        mEncPassword = "";
        mAlgorithm = "";
    }

    /**
     * Stores the arguments as given, with no null check or validation.
     */
    @Keep
    public AccountLoginConfirmedInfo(
        String username,
        String encPassword,
        String algorithm)
    {
        this.mUsername = username;
        this.mEncPassword = encPassword;
        this.mAlgorithm = algorithm;
    }

    public String getAlgorithm()
    {
        return mAlgorithm;
    }

    public String getEncPassword()
    {
        return mEncPassword;
    }

    public String getUsername()
    {
        return mUsername;
    }

    /**
     * Each setter returns this, so calls chain, as in new
     * AccountLoginConfirmedInfo().setUsername("u").setAlgorithm("a").
     */
    public AccountLoginConfirmedInfo setAlgorithm(String mAlgorithm)
    {
        this.mAlgorithm = mAlgorithm;
        return this;
    }

    public AccountLoginConfirmedInfo setEncPassword(String mEncPassword)
    {
        this.mEncPassword = mEncPassword;
        return this;
    }

    public AccountLoginConfirmedInfo setUsername(String mUsername)
    {
        this.mUsername = mUsername;
        return this;
    }


    @Keep
    private String mUsername;

    @Keep
    private String mEncPassword;

    @Keep
    private String mAlgorithm;

    /**
     * Every field is printed and followed by a comma: username "u", encPassword "p" and algorithm
     * "a" give AccountLoginConfirmedInfo{username=u,encPassword=p,algorithm=a,}.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountLoginConfirmedInfo{");
        builder.append("username=");
        builder.append(mUsername);
        builder.append(",");
        builder.append("encPassword=");
        builder.append(mEncPassword);
        builder.append(",");
        builder.append("algorithm=");
        builder.append(mAlgorithm);
        builder.append(",");
        builder.append("}");
        return builder.toString();
    }
}
