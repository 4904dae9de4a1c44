/*
 * Holds UHD encoding settings as a mutable bean: an on/off flag, a maximum encode resolution and
 * an encode-strategy code. The no-argument constructor starts disabled, with a freshly built
 * UhdResolution and strategy 0. The full constructor and the setters store values as given, and
 * the setters return this. Nothing here ties the resolution or strategy to the flag, so both keep
 * their values while the flag is off.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.grandaccount.types.UhdResolution;
@Keep
public final class UhdConfig {
    @Keep private boolean            mEnableUhdAbility;
    /**
     * Held by reference; changes made to the UhdResolution returned by getMaxEncodeResolution
     * alter this config.
     */
    @Keep @NonNull private UhdResolution mMaxEncodeResolution;
    @Keep @UhdEncodeStrategy private int mUhdEncodeStrategy;

    public UhdConfig() {
        mEnableUhdAbility = false;
        mMaxEncodeResolution = new UhdResolution();
        mUhdEncodeStrategy = 0;
    }

    /**
     * Stores the arguments unchecked; the resolution object stays shared with the caller.
     */
    @Keep
    public UhdConfig(
        boolean enableUhdAbility,
        @NonNull UhdResolution maxEncodeResolution,
        @UhdEncodeStrategy int uhdEncodeStrategy
    ) {
        mEnableUhdAbility = enableUhdAbility;
        mMaxEncodeResolution = maxEncodeResolution;
        mUhdEncodeStrategy = uhdEncodeStrategy;
    }

    public boolean getEnableUhdAbility() {
        return mEnableUhdAbility;
    }

    @NonNull public UhdResolution getMaxEncodeResolution() {
        return mMaxEncodeResolution;
    }

    @UhdEncodeStrategy public int getUhdEncodeStrategy() {
        return mUhdEncodeStrategy;
    }

    @NonNull public UhdConfig setEnableUhdAbility(boolean val) {
        mEnableUhdAbility = val;
        return this;
    }

    @NonNull public UhdConfig setMaxEncodeResolution(@NonNull UhdResolution val) {
        mMaxEncodeResolution = val;
        return this;
    }

    @NonNull public UhdConfig setUhdEncodeStrategy(@UhdEncodeStrategy int val) {
        mUhdEncodeStrategy = val;
        return this;
    }

    @NonNull @Override
    public String toString() {
        return "UhdConfig{enableUhdAbility=" + mEnableUhdAbility + ",maxEncodeResolution=" +
            mMaxEncodeResolution + ",uhdEncodeStrategy=" + mUhdEncodeStrategy + ",}";
    }

}
