/*
 * Holds one operator ID string in a mutable holder whose setter returns this; @Keep keeps the
 * class and field through code shrinking.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionQuitNotify {
    public SessionQuitNotify() {
        mOperatorId = "";
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionQuitNotify(
        String operatorId) {
        mOperatorId = operatorId;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public SessionQuitNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    @Override
    public String toString() {
        // Gives SessionQuitNotify{operatorId=a,} for ID a, trailing comma included.
        return "SessionQuitNotify{"
            + "operatorId=" + mOperatorId + ","
            + "}";
    }

    @Keep
    private String mOperatorId;
}
