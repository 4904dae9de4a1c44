/*
 * Holds a reason as an int code plus scheme and text strings, with setters that return this so
 * calls can be chained.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

@Keep
public final class SipReasonInfo {

    @Keep
    private int mCode;

    @Keep
    private String mScheme;

    @Keep
    private String mText;

    /**
     * Defaults to code 0 and empty strings, so the getters return non-null values until a setter
     * or the full constructor stores null.
     */
    public SipReasonInfo() {
        mCode = 0;
        mScheme = "";
        mText = "";

    }

    @Keep
    public SipReasonInfo(int code,
                         String scheme,
                         String text) {
        mCode = code;
        mScheme = scheme;
        mText = text;
    }

    public int getCode() {
        return mCode;
    }

    public String getScheme() {
        return mScheme;
    }

    public String getText() {
        return mText;
    }

    public SipReasonInfo setCode(int code) {
        mCode = code;
        return this;
    }

    public SipReasonInfo setScheme(String scheme) {
        mScheme = scheme;
        return this;
    }

    public SipReasonInfo setText(String text) {
        mText = text;
        return this;
    }

    @Override
    public String toString() {
        // With the defaults this yields SipReasonInfo{code=0,scheme=,text=,}, since empty strings
        // print as nothing.
        return "SipReasonInfo{" +
                "code=" + mCode +
                "," + "scheme=" + mScheme +
                "," + "text=" + mText +
                "," + '}';
    }

}
