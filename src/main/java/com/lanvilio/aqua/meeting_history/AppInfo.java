/*
 * Holds a permit flag and two URLs, for sign-in and voting, as a mutable value with chainable
 * setters; the no-argument form starts denied with empty URLs.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

/**
 * <p>终端信息 </p>
 */
@Keep
public final class AppInfo {
    /***
     * 是否支持
     */
    @Keep
    private boolean mPermit;

    /***
     * 签到地址
     */
    @Keep
    private String mSignInUrl;

    /***
     * 投票地址
     */
    @Keep
    private String mVoteUrl;

    public AppInfo() {
        this.mPermit = false;
        this.mSignInUrl = "";
        this.mVoteUrl = "";
    }

    /**
     * Stores the strings as given, so a null is kept and later shows as null in toString.
     */
    @Keep
    public AppInfo(
            boolean permit,
            String signInUrl,
            String voteUrl) {
        this.mPermit = permit;
        this.mSignInUrl = signInUrl;
        this.mVoteUrl = voteUrl;
    }

    public boolean getPermit() {
        return mPermit;
    }

    public String getSignInUrl() {
        return mSignInUrl;
    }

    public String getVoteUrl() {
        return mVoteUrl;
    }

    /**
     * Setters change this object in place and return it, so several can be chained in one
     * expression.
     */
    public AppInfo setPermit(
            boolean permit) {
        this.mPermit = permit;
        return this;
    }

    public AppInfo setSignInUrl(
            String signInUrl) {
        this.mSignInUrl = signInUrl;
        return this;
    }

    public AppInfo setVoteUrl(
            String voteUrl) {
        this.mVoteUrl = voteUrl;
        return this;
    }

    @Override
    public String toString() {
        // Example output for a default instance: AppInfo{permit=false,signInUrl=,voteUrl=,}.
        return "AppInfo{" +
                "permit=" + mPermit + "," +
                "signInUrl=" + mSignInUrl + "," +
                "voteUrl=" + mVoteUrl + "," +
                "}";
    }
}
