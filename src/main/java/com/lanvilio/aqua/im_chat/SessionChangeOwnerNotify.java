/*
 * Holds two ID strings, an operator ID and an updated owner ID, in a mutable holder with chainable
 * setters and a toString that prints both.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionChangeOwnerNotify {
    public SessionChangeOwnerNotify() {
        mOperatorId = "";
        // Both IDs default to empty strings, not null.
        mUpdatedOwnerId = "";
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionChangeOwnerNotify(
        String operatorId,
        String updatedOwnerId) {
        // No check is made; null or empty IDs are stored as given.
        mOperatorId = operatorId;
        mUpdatedOwnerId = updatedOwnerId;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public String getUpdatedOwnerId() {
        return mUpdatedOwnerId;
    }

    public SessionChangeOwnerNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    public SessionChangeOwnerNotify setUpdatedOwnerId(String updatedOwnerId) {
        mUpdatedOwnerId = updatedOwnerId;
        return this;
    }

    @Override
    public String toString() {
        // With operatorId a and updatedOwnerId b this gives
        // SessionChangeOwnerNotify{operatorId=a,updatedOwnerId=b,}; a null field prints as null.
        return "SessionChangeOwnerNotify{"
            + "operatorId=" + mOperatorId + ","
            + "updatedOwnerId=" + mUpdatedOwnerId + ","
            + "}";
    }

    @Keep
    private String mOperatorId;

    @Keep
    private String mUpdatedOwnerId;
}
