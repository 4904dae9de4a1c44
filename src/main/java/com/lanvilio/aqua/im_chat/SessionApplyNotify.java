/*
 * Holds a single int count as a mutable holder; setApplyNumber returns this, so new
 * SessionApplyNotify().setApplyNumber(3) yields an object whose toString is
 * SessionApplyNotify{applyNumber=3,}.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionApplyNotify {
    public SessionApplyNotify() {
        mApplyNumber = 0;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionApplyNotify(
        int applyNumber) {
        mApplyNumber = applyNumber;
    }

    public int getApplyNumber() {
        return mApplyNumber;
    }

    public SessionApplyNotify setApplyNumber(int applyNumber) {
        mApplyNumber = applyNumber;
        return this;
    }

    @Override
    public String toString() {
        return "SessionApplyNotify{"
            + "applyNumber=" + mApplyNumber + ","
            + "}";
    }

    /**
     * Zero until set; any int, including a negative one, is accepted.
     */
    @Keep
    private int mApplyNumber;
}
