/*
 * Pairs an integer business code with an on/off flag in a mutable object whose setters return this
 * for chaining. @Keep keeps the class and its members through shrinking.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class CapacitiesConfig {
    @Keep
    private int mBusiness;
    @Keep
    private boolean mEnable;

    public CapacitiesConfig() {
        // -1 equals BusinessType.Invalid and enable starts false, so a default instance names no
        // valid business and is switched off.
        mBusiness = -1;
        mEnable = false;
    }

    /**
     * Stores both arguments unchecked, so any int is accepted as the business code.
     */
    @Keep
    public CapacitiesConfig(int mBusiness,
	boolean mEnable) {
        this.mBusiness = mBusiness;
        this.mEnable = mEnable;
    }

    public int getBusiness() {
        return mBusiness;
    }

    public boolean getEnable() {
        return mEnable;
    }

    public CapacitiesConfig setBusiness(int mBusiness) {
        this.mBusiness = mBusiness;
        return this;
    }

    public CapacitiesConfig setEnable(boolean mEnable) {
        this.mEnable = mEnable;
        return this;
    }

    @Override
    public String toString() {
        return "CapacitiesConfig{"
				+ "business=" + mBusiness + ","
				+ "enable=" + mEnable + ","
                + "}";
    }
}
