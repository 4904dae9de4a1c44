/*
 * Mutable record of one call rule: a priority, a call type, a prefix, a minimum and maximum
 * number, and a URL suffix. The class only stores and returns these values. It never compares
 * priorities and never checks that mMinNumber is at most mMaxNumber, and the setters return this
 * so calls can chain.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class CallRule {
    @Keep
    private int mPriority = 0;

    /**
     * Meant for CallType constants but stored as a bare int; the 0 default equals
     * CallType.Invalid.
     */
    @Keep
    private int mCallType = 0;

    @Keep
    private String mPrefix = "";

    /**
     * The bounds have no ordering check, so a rule built with a minimum of 10 and a maximum of 5
     * is stored as is.
     */
    @Keep
    private int mMinNumber = 0;

    @Keep
    private int mMaxNumber = 0;

    @Keep
    private String mUrlSuffix = "";

    /**
     * The order is priority, call type, prefix, minimum, maximum, suffix; three of the six are
     * ints, so a misplaced argument among them still compiles.
     */
    @Keep
    public CallRule(int priority, int callType, String prefix, int minNumber, int maxNumber, String urlSuffix) {
        mPriority = priority;
        mCallType = callType;
        mPrefix = prefix;
        mMinNumber = minNumber;
        mMaxNumber = maxNumber;
        mUrlSuffix = urlSuffix;
    }

    /**
     * Leaves the ints at 0 and the strings empty, so the call type reads as CallType.Invalid.
     */
    public CallRule() {
    }

    public int getCallType() {
        return this.mCallType;
    }

    public int getMaxNumber() {
        return this.mMaxNumber;
    }

    public int getMinNumber() {
        return this.mMinNumber;
    }

    public String getPrefix() {
        return this.mPrefix;
    }

    public int getPriority() {
        return this.mPriority;
    }

    public String getUrlSuffix() {
        return this.mUrlSuffix;
    }

    public CallRule setCallType(int callType) {
        mCallType = callType;
        return this;
    }

    public CallRule setMaxNumber(int maxNumber) {
        mMaxNumber = maxNumber;
        return this;
    }

    public CallRule setMinNumber(int minNumber) {
        mMinNumber = minNumber;
        return this;
    }

    public CallRule setPrefix(String prefix) {
        mPrefix = prefix;
        return this;
    }

    public CallRule setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public CallRule setUrlSuffix(String urlSuffix) {
        mUrlSuffix = urlSuffix;
        return this;
    }

    /**
     * Empty strings print as nothing, e.g. priority 1, call type 2 and defaults elsewhere give
     * CallRule{priority=1,callType=2,prefix=,minNumber=0,maxNumber=0,urlSuffix=,}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CallRule{");
        final CallRule o = this;
        builder.append("priority");
        builder.append('=');
        builder.append(o.mPriority);
        builder.append(',');
        builder.append("callType");
        builder.append('=');
        builder.append(o.mCallType);
        builder.append(',');
        builder.append("prefix");
        builder.append('=');
        builder.append(o.mPrefix);
        builder.append(',');
        builder.append("minNumber");
        builder.append('=');
        builder.append(o.mMinNumber);
        builder.append(',');
        builder.append("maxNumber");
        builder.append('=');
        builder.append(o.mMaxNumber);
        builder.append(',');
        builder.append("urlSuffix");
        builder.append('=');
        builder.append(o.mUrlSuffix);
        builder.append(',');
        builder.append('}');
        return builder.toString();
    }

}
