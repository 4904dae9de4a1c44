/*
 * Holds one operator ID string in a mutable holder; its setter returns this so calls can be
 * chained, and toString prints the ID.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionCommonAppModifyNotify {
    public SessionCommonAppModifyNotify() {
        mOperatorId = "";
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionCommonAppModifyNotify(
        String operatorId) {
        // Stores the argument as given, null included; no check is made.
        mOperatorId = operatorId;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public SessionCommonAppModifyNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    @Override
    public String toString() {
        return "SessionCommonAppModifyNotify{"
            + "operatorId=" + mOperatorId + ","
            + "}";
    }

    @Keep
    private String mOperatorId;
}
