/*
 * Pairs an integer type with a principle string in a mutable object whose setters return this, so
 * calls can be chained. @Keep keeps the class and its members through shrinking.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class AuthFactor {
    @Keep
    private int mType;
    @Keep
    private String mPrinciple;

    public AuthFactor() {
        // Defaults are 0 and an empty string. The two-argument constructor below stores its
        // arguments unchecked, so null or any int can arrive there.
        mType = 0;
        mPrinciple = "";
    }

    @Keep
    public AuthFactor(int mType, String mPrinciple) {
        this.mType = mType;
        this.mPrinciple = mPrinciple;
    }

    public String getPrinciple() {
        return mPrinciple;
    }

    public int getType() {
        return mType;
    }

    public AuthFactor setPrinciple(String mPrinciple) {
        this.mPrinciple = mPrinciple;
        return this;
    }

    public AuthFactor setType(int mType) {
        this.mType = mType;
        return this;
    }

    @Override
    public String toString() {
        return "AuthFactor{"
				+ "type=" + mType + ","
				+ "principle=" + mPrinciple + ","
                + "}";
    }
}
