/*
 * Pairs a String meetingId with an int userId in a mutable object, set by the constructor or the
 * chained setters.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class MeetingIdInfos {
    public MeetingIdInfos(){
    }

    @Keep
    public MeetingIdInfos(String meetingId,int userId){
        this.mMeetingId = meetingId;
        this.mUserId = userId;
    }

    public String getMeetingId() {
        return this.mMeetingId;
    }
    public int getUserId() {
        return this.mUserId;
    }

    /**
     * Stores the reference as given; if null is passed, the getter returns null and toString
     * prints meetingId=null.
     */
    public MeetingIdInfos setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }
    public MeetingIdInfos setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "MeetingIdInfos{" +
            "meetingId=" + mMeetingId +
            ",userId=" + mUserId +
        ",}";
    }

    /**
     * Starts as an empty string rather than null when the no-argument constructor is used.
     */
    @Keep 
    private String mMeetingId = "";
    @Keep 
    private int mUserId = 0;
}
