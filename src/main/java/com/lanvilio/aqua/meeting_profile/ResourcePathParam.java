/*
 * Meeting start time, title and number used by MeetingProfile.getResourceSaveFilePath2 to build a
 * save path, and nested inside ResourceFileNameParam for file names. All three fields are mutable
 * through chaining setters.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class ResourcePathParam {


    @Keep
    private long mStartTime;


    @Keep
    private String mTitle;


    @Keep
    private String mMeetingNumber;


    public ResourcePathParam() {
        mStartTime = 0;
        mTitle = "";
        mMeetingNumber = "";
    }


    @Keep
    public ResourcePathParam(long startTime,
                             @NonNull String title,
                             @NonNull String meetingNumber) {
        // Strings are stored as given, with no trimming or check for empty.
        mStartTime = startTime;
        mTitle = title;
        mMeetingNumber = meetingNumber;
    }

    // 入会号
    @NonNull
    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    // 会议的开始时间
    public long getStartTime() {
        return mStartTime;
    }

    // 会议展示标题
    @NonNull
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public ResourcePathParam setMeetingNumber(@NonNull String meetingNumber) {
        mMeetingNumber = meetingNumber;
        return this;
    }

    @NonNull
    public ResourcePathParam setStartTime(long startTime) {
        mStartTime = startTime;
        return this;
    }

    @NonNull
    public ResourcePathParam setTitle(@NonNull String title) {
        mTitle = title;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Start 5, title "A" and number "9" print
        // "ResourcePathParam{startTime=5,title=A,meetingNumber=9,}".
        return "ResourcePathParam{" +
                "startTime=" + mStartTime +
                "," + "title=" + mTitle +
                "," + "meetingNumber=" + mMeetingNumber +
                "," + "}";
    }
}
