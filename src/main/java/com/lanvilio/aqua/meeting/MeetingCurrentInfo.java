/*
 * Mutable holder for one integer meeting status. The no-argument constructor starts it at 0, and
 * setStatus returns the same object so calls can chain.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class MeetingCurrentInfo {
    @Keep
    private int mStatus;

    public MeetingCurrentInfo() {
        // 0 is the same value as MeetingCurrentStatus.Invalid, so a fresh object reads as having
        // no valid status.
        mStatus = 0;
    }

    @Keep
    public MeetingCurrentInfo(int status) {
        mStatus = status;
    }

    public int getStatus() {
        return mStatus;
    }

    public MeetingCurrentInfo setStatus(int status) {
        this.mStatus = status;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append("MeetingCurrentInfo{");
        descriptionBuilder.append("status=");
        descriptionBuilder.append(mStatus);
        descriptionBuilder.append(",");
        descriptionBuilder.append("}");
        return descriptionBuilder.toString();
    }
}
