/*
 * Holds an operator ID with the old and updated names as three strings in a mutable holder with
 * chainable setters.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionNameEditNotify {
    public SessionNameEditNotify() {
        mOperatorId = "";
        mOldName = "";
        // All three start as empty strings, not null.
        mUpdatedName = "";
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionNameEditNotify(
        String operatorId,
        String oldName,
        String updatedName) {
        mOperatorId = operatorId;
        mOldName = oldName;
        // The two names are stored separately with no comparison, so equal old and updated names
        // are kept as given.
        mUpdatedName = updatedName;
    }

    public String getOldName() {
        return mOldName;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public String getUpdatedName() {
        return mUpdatedName;
    }

    public SessionNameEditNotify setOldName(String oldName) {
        mOldName = oldName;
        return this;
    }

    public SessionNameEditNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    public SessionNameEditNotify setUpdatedName(String updatedName) {
        mUpdatedName = updatedName;
        return this;
    }

    @Override
    public String toString() {
        // Operator a renaming x to y prints
        // SessionNameEditNotify{operatorId=a,oldName=x,updatedName=y,}.
        return "SessionNameEditNotify{"
            + "operatorId=" + mOperatorId + ","
            + "oldName=" + mOldName + ","
            + "updatedName=" + mUpdatedName + ","
            + "}";
    }

    @Keep
    private String mOperatorId;

    @Keep
    private String mOldName;

    @Keep
    private String mUpdatedName;
}
