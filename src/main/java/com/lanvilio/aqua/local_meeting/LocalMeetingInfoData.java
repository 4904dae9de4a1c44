/*
 * A mutable pair of int ids, a meeting id and a talk id, returned inside a Response by
 * LocalMeeting.getLocalMeetingInfo. Both start at 0 and the full constructor sets both. Each
 * setter replaces one id and returns this.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class LocalMeetingInfoData {
    @Keep
    private int mMeetingId = (int) (0);
    @Keep
    private int mTalkId = (int) (0);

    public LocalMeetingInfoData() {
    }

    @Keep
    public LocalMeetingInfoData(final int meeting_id, final int talk_id) {
        this.mMeetingId = meeting_id;
        this.mTalkId = talk_id;
    }

    public int getMeetingId() {
        return mMeetingId;
    }

    public int getTalkId() {
        return mTalkId;
    }

    public LocalMeetingInfoData setMeetingId(final int value) {
        this.mMeetingId = value;
        return this;
    }

    public LocalMeetingInfoData setTalkId(final int value) {
        this.mTalkId = value;
        return this;
    }

    /**
     * For meeting 5 and talk 9 this yields "LocalMeetingInfoData{meetingId=5,talkId=9,}".
     */
    @Override
    public String toString() {
        return "LocalMeetingInfoData{"
        +"meetingId="+mMeetingId+","
        +"talkId="+mTalkId+","
        +"}";
    }
}
