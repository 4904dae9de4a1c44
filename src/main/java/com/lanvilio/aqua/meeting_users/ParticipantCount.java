/*
 * Mutable holder for two participant totals, the combined host and attendee count and the audience
 * count, with chainable setters.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class ParticipantCount {
    @Keep
    private int mHostAttendeeCount; //主持人+参会人总数量
    @Keep
    private int mAudienceCount; //观众数量

    /**
     * Both counts start at zero.
     */
    public ParticipantCount(){
    mHostAttendeeCount = 0;
    mAudienceCount = 0;
    }

    @Keep
    public ParticipantCount(int hostAttendeeCount, int audienceCount){
    mHostAttendeeCount = hostAttendeeCount;
    mAudienceCount = audienceCount;
    }

    public int getAudienceCount() {
        return mAudienceCount;
    }

    public int getHostAttendeeCount() {
        return mHostAttendeeCount;
    }

    /**
     * Setters return this. For example, new
     * ParticipantCount().setHostAttendeeCount(3).setAudienceCount(10) prints as
     * "ParticipantCount{hostAttendeeCount=3,audienceCount=10,}", with the trailing comma that
     * toString always adds.
     */
    public ParticipantCount setAudienceCount(int audienceCount) {
        mAudienceCount = audienceCount;
        return this;
    }

    public ParticipantCount setHostAttendeeCount(int hostAttendeeCount) {
        mHostAttendeeCount = hostAttendeeCount;
        return this;
    }

    @Override
    public String toString() {
        return "ParticipantCount{" +
                "hostAttendeeCount=" + mHostAttendeeCount +
                ",audienceCount=" + mAudienceCount +
                ",}";
    }
}
