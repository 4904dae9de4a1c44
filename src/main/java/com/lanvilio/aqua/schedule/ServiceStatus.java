/*
 * Pairs an int type code with a boolean status in a mutable value object whose setters return this
 * for chaining.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class ServiceStatus {
    /**
     * Starts at type 0 and status false.
     */
    public ServiceStatus() {
        mType = 0;
        mStatus = false;
    }

    @Keep
    private int mType;

    @Keep
    private boolean mStatus;

    @Keep
    public ServiceStatus(int type,
                         boolean status) {
        mType = type;
        mStatus = status;
    }

    public boolean getStatus() {
        return mStatus;
    }

    public int getType() {
        return mType;
    }

    public ServiceStatus setStatus(boolean status) {
        mStatus = status;
        return this;
    }

    public ServiceStatus setType(int type) {
        mType = type;
        return this;
    }

    /**
     * Prints both fields in declaration order; for example, type 3 and status true give
     * ServiceStatus{type=3,status=true,}.
     */
    @Override
    public String toString() {
        return "ServiceStatus{" +
                "type=" + mType +
                ",status=" + mStatus +
                ",}";
    }
}
