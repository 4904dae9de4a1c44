/*
 * Holds the meeting a device is in: number, subject, device name, start and end times, meeting id,
 * room list, profile, a recurrence flag and an Rtmp flag. Every field is read and written only
 * through plain getters and setters with no checks, so end before start, null strings or a null
 * room list are all stored as given. The String fields start as "" and the list starts empty, so a
 * new instance prints no nulls. MeetingDevicesModel holds one of these per device.
 */
package com.lanvilio.schedule.model;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting_history.RoomInfo;

import java.util.ArrayList;

/**
 * desciption: 在线参会设备数据Model
 */
@Keep
public final class DeviceMeetingDataModel {

    @Keep
    private String mMeetingNum = "";//String

    @Keep
    private String mSubject = "";//String

    @Keep
    private String mDeviceName = "";//String


    /**
     * Starts at 0; the unit is not set by this class, and setters do not check it against
     * mEndTime.
     */
    @Keep
    private long mStartTime = 0;//long
    @Keep
    private long mEndTime = 0;//long

    @Keep
    private String mMeetingId = "";//String

    /**
     * RoomInfo列表
     */
    private ArrayList<RoomInfo> mRoomInfos = new ArrayList<>();//Array<RoomInfo>

    /**
     * Left at the int default 0 until setMeetingProfile is called.
     */
    private int mMeetingProfile;

    /**
     * 是否重复会议
     */
    private boolean mIsRecurrence;
    /**
     * 是否有Rtmp
     */
    private boolean mHasRtmp;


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

    public int getMeetingProfile() {
        return mMeetingProfile;
    }

    public ArrayList<RoomInfo> getRoomInfos() {
        return mRoomInfos;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public String getSubject() {
        return mSubject;
    }

    public boolean isHasRtmp() {
        return mHasRtmp;
    }

    public boolean isRecurrence() {
        return mIsRecurrence;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setHasRtmp(boolean hasRtmp) {
        mHasRtmp = hasRtmp;
    }

    public void setMeetingId(String meetingId) {
        mMeetingId = meetingId;
    }

    public void setMeetingNum(String meetingNum) {
        mMeetingNum = meetingNum;
    }

    public void setMeetingProfile(int meetingProfile) {
        mMeetingProfile = meetingProfile;
    }

    public void setRecurrence(boolean recurrence) {
        mIsRecurrence = recurrence;
    }

    public void setRoomInfos(ArrayList<RoomInfo> roomInfos) {
        mRoomInfos = roomInfos;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

    /**
     * Numbers and booleans are also wrapped in single quotes, so a profile of 3 prints as
     * mMeetingProfile='3'; the room list prints through ArrayList's own toString.
     */
    @Override
    public String toString() {
        return "DeviceMeetingDataModel{" +
                "mMeetingNum='" + mMeetingNum + '\'' +
                ", mSubject='" + mSubject + '\'' +
                ", mDeviceName='" + mDeviceName + '\'' +
                ", mStartTime=" + mStartTime +
                ", mEndTime=" + mEndTime +
                ", mMeetingId='" + mMeetingId + '\'' +
                ", mRoomInfos='" + mRoomInfos + '\'' +
                ", mMeetingProfile='" + mMeetingProfile + '\'' +
                ", mIsRecurrence='" + mIsRecurrence + '\'' +
                ", mHasRtmp='" + mHasRtmp + '\'' +
                '}';
    }
}
