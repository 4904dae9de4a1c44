/*
 * Wraps a single int visibility type in a mutable holder whose setter returns the instance for
 * chaining; the default constructor sets it to 0.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class VisiblePermission {
    public VisiblePermission() {
        mVisibleType = 0;
    }

    @Keep
    public VisiblePermission(int visibleType) {
        mVisibleType = visibleType;
    }

    public int getVisibleType() {
        return mVisibleType;
    }

    public VisiblePermission setVisibleType(int visibleType) {
        mVisibleType = visibleType;
        return this;
    }

    @Override
    public String toString() {
        return "VisiblePermission{"
                + "visibleType=" + mVisibleType
                + ",}";
    }


    /**
     * The field is a plain int, so nothing limits it to the VisibleType codes.
     */
    @Keep
    private int mVisibleType;
};
