/*
 * Mutable holder for one int status that defaults to 0, set through either constructor or a
 * chaining setter. toString renders a default object as LocalRecord{status=0,}.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class LocalRecord {
    public LocalRecord() {
        mStatus = 0;
    }

    @Keep
    public LocalRecord(int status) {
        mStatus = status;
    }

    @Keep
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    public LocalRecord setStatus(int status) {
        mStatus = status;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        return "LocalRecord{"
                + "status=" + this.mStatus + ","
                + "}";
    }
}
