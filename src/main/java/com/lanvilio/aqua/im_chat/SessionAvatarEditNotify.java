/*
 * Holds one operator ID string in a mutable holder with a chainable setter and a toString dump;
 * @Keep keeps the class and field from being removed or renamed by code shrinking.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionAvatarEditNotify {
    public SessionAvatarEditNotify() {
        // Empty string rather than null by default.
        mOperatorId = "";
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionAvatarEditNotify(
        String operatorId) {
        mOperatorId = operatorId;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public SessionAvatarEditNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    @Override
    public String toString() {
        return "SessionAvatarEditNotify{"
            + "operatorId=" + mOperatorId + ","
            + "}";
    }

    @Keep
    private String mOperatorId;
}
