/*
 * Mutable dial rule holding a priority, a call type, a prefix string, minNumber and maxNumber
 * ints, and a URL suffix. The no-argument constructor zeroes the ints and empties the strings, so
 * callType starts at CallType.Invalid (0). Neither constructor nor any setter validates anything,
 * so nothing here enforces minNumber <= maxNumber or a known call type. Setters return this for
 * chaining.
 */
package com.lanvilio.aqua.dial_plan;

import androidx.annotation.Keep;

@Keep
public final class CallRule {
    @Keep private int mPriority;
    /**
     * Holds a CallType constant as a plain int.
     */
    @Keep private int mCallType;
    @Keep private String mPrefix;
    @Keep private int mMinNumber;
    @Keep private int mMaxNumber;
    @Keep private String mUrlSuffix;

    public CallRule() {
                mPriority = 0;
                mCallType = 0;
                mPrefix = "";
                mMinNumber = 0;
                mMaxNumber = 0;
                mUrlSuffix = "";
    }

    /**
     * The argument order is priority, callType, prefix, minNumber, maxNumber, urlSuffix, matching
     * the field order. Swapping the two int bounds compiles silently.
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

    /**
     * Stores any int; for example, setCallType(7) keeps 7 even though CallType only defines 0 to
     * 3.
     */
    public CallRule setCallType(int callType) {
        this.mCallType = callType;
        return this;
    }

    public CallRule setMaxNumber(int maxNumber) {
        this.mMaxNumber = maxNumber;
        return this;
    }

    public CallRule setMinNumber(int minNumber) {
        this.mMinNumber = minNumber;
        return this;
    }

    public CallRule setPrefix(String prefix) {
        this.mPrefix = prefix;
        return this;
    }

    public CallRule setPriority(int priority) {
        this.mPriority = priority;
        return this;
    }

    public CallRule setUrlSuffix(String urlSuffix) {
        this.mUrlSuffix = urlSuffix;
        return this;
    }

                /**
                 * A default rule prints
                 * CallRule{priority=0,callType=0,prefix=,minNumber=0,maxNumber=0,urlSuffix=,}.
                 */
                public String toString() {
                return "CallRule{priority=" + mPriority + ",callType=" + mCallType + ",prefix=" + mPrefix + ",minNumber=" + mMinNumber + ",maxNumber=" + mMaxNumber + ",urlSuffix=" + mUrlSuffix + ",}";
                }
}
