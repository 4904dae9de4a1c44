/*
 * Describes a meeting that a device is in: meeting number, subject, device name, start and end
 * times and a meeting ID. OnMeetingDevice holds one, and its no-arg constructor creates a default
 * instance here so that field starts non-null. Defaults are empty strings and zero times, and
 * setters return this.
 */
package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

/**
 * 设备会议信息
 */
@Keep
public final class DeviceMeetingData {
    /** 会议号 */
    @Keep
    private String mMeetingNum;

    /** 主题 */
    @Keep
    private String mSubject;

    /** 设备名称 */
    @Keep
    private String mDeviceName;

    /** 开始时间 */
    @Keep
    private long mStartTime;

    /** 结束时间 */
    @Keep
    private long mEndTime;

    /** 会议ID */
    @Keep
    private String mMeetingId;

    public DeviceMeetingData() {
        this.mMeetingNum = "";
        this.mSubject = "";
        this.mDeviceName = "";
        // Times are plain longs starting at 0, and nothing here checks that the end time is not
        // before the start.
        this.mStartTime = 0;
        this.mEndTime = 0;
        this.mMeetingId = "";
    }

    /**
     * Argument order is meetingNum, subject, deviceName, startTime, endTime, meetingId; the ID
     * comes last, after the times, not beside the meeting number, and the four strings can be
     * swapped without a compile error.
     */
    @Keep
    public DeviceMeetingData(String meetingNum, String subject, String deviceName
            , long startTime, long endTime, String meetingId) {
        this.mMeetingNum = meetingNum;
        this.mSubject = subject;
        this.mDeviceName = deviceName;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mMeetingId = meetingId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public String getMeetingNum() {
        return mMeetingNum;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public String getSubject() {
        return mSubject;
    }

    public DeviceMeetingData setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
        return this;
    }

    /**
     * Stores any long, negative or smaller than the start time included.
     */
    public DeviceMeetingData setEndTime(long endTime) {
        this.mEndTime = endTime;
        return this;
    }

    public DeviceMeetingData setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    public DeviceMeetingData setMeetingNum(String meetingNum) {
        this.mMeetingNum = meetingNum;
        return this;
    }

    public DeviceMeetingData setStartTime(long startTime) {
        this.mStartTime = startTime;
        return this;
    }

    public DeviceMeetingData setSubject(String subject) {
        this.mSubject = subject;
        return this;
    }

    @Override
    public String toString() {
        // Prints both times as raw numbers with no formatting, and this string is nested inside
        // OnMeetingDevice's toString output.
        return "DeviceMeetingData{" +
                "meetingNum=" + mMeetingNum +
                ",subject=" + mSubject +
                ",deviceName=" + mDeviceName +
                ",startTime=" + mStartTime +
                ",endTime=" + mEndTime +
                ",meetingId=" + mMeetingId +
                ",}";
    }
}
