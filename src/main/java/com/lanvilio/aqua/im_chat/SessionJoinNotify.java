/*
 * Holds one operator ID string in a mutable holder with a chainable setter and a toString that
 * prints it.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionJoinNotify {
    public SessionJoinNotify() {
        // Defaults to an empty string; null is stored only if passed in.
        mOperatorId = "";
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionJoinNotify(
        String operatorId) {
        mOperatorId = operatorId;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public SessionJoinNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    @Override
    public String toString() {
        return "SessionJoinNotify{"
            + "operatorId=" + mOperatorId + ","
            + "}";
    }

    @Keep
    private String mOperatorId;
}
