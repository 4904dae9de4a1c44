/*
 * Holds one operator ID string in a mutable holder with a chainable setter; @Keep keeps the class
 * and field intact under code shrinking.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionDissolveNotify {
    public SessionDissolveNotify() {
        // Empty string by default, so getOperatorId returns non-null on a fresh object.
        mOperatorId = "";
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionDissolveNotify(
        String operatorId) {
        mOperatorId = operatorId;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public SessionDissolveNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    @Override
    public String toString() {
        return "SessionDissolveNotify{"
            + "operatorId=" + mOperatorId + ","
            + "}";
    }

    @Keep
    private String mOperatorId;
}
