/*
 * Pairs a type int with a URL suffix string; DialPlan.dial delivers one through its callback. The
 * defaults are type 0 and an empty suffix, and setters chain by returning this.
 */
package com.lanvilio.aqua.dial_plan;

import androidx.annotation.Keep;

@Keep
public final class DialData {
    @Keep private int mType;
    @Keep private String mUrlSuffix;

    public DialData() {
                mType = 0;
                mUrlSuffix = "";
    }

    @Keep
    public DialData(int type, String urlSuffix) {
        mType = type;
        mUrlSuffix = urlSuffix;
    }

    public int getType() {
        return this.mType;
    }

    public String getUrlSuffix() {
        return this.mUrlSuffix;
    }

    public DialData setType(int type) {
        this.mType = type;
        return this;
    }

    public DialData setUrlSuffix(String urlSuffix) {
        this.mUrlSuffix = urlSuffix;
        return this;
    }

                /**
                 * Prints, for example, DialData{type=1,urlSuffix=x,} for a type of 1 and a suffix
                 * of "x".
                 */
                public String toString() {
                return "DialData{type=" + mType + ",urlSuffix=" + mUrlSuffix + ",}";
                }
}
