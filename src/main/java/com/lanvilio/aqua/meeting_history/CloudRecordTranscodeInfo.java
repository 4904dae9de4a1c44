/*
 * Holds the transcode status of one recording as a mutable value: its id, start and end times,
 * meeting name, a CloudRecordingState code and a URL. It can be built empty or from six arguments,
 * and each setter changes one field and returns the same object for chaining.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

/***
 * <p>转码信息 </p>
 */
@Keep
public final class CloudRecordTranscodeInfo {
    /***
     * 文件记录Id
     */
    @Keep
    private String mRecordingId;

    /***
     * 创建时间
     */
    @Keep
    private long mCreateTime;

    /***
     * 结束时间
     */
    @Keep
    private long mEndTime;

    /***
     * 会议名称
     */
    @Keep
    private String mMeetingName;

    /***
     * 录制状态{@link CloudRecordingState}
     */
    @Keep
    private int mState;

    /***
     * url地址
     */
    @Keep
    private String mUrl;

    /**
     * Starts with empty strings, zero times and state -1, which is CloudRecordingState.Invalid, so
     * an unfilled object can be told apart from an Idle one, which is 0.
     */
    public CloudRecordTranscodeInfo() {
        this.mRecordingId = "";
        this.mCreateTime = 0;
        this.mEndTime = 0;
        this.mMeetingName = "";
        this.mState = com.lanvilio.aqua.meeting_history.CloudRecordingState.Invalid;
        this.mUrl = "";
    }

    /**
     * The two longs sit side by side, so passing the end time before the start time compiles and
     * stores them swapped.
     */
    @Keep
    public CloudRecordTranscodeInfo(
            String recordingId,
            long createTime,
            long endTime,
            String meetingName,
            int state,
            String url) {
        this.mRecordingId = recordingId;
        this.mCreateTime = createTime;
        this.mEndTime = endTime;
        this.mMeetingName = meetingName;
        this.mState = state;
        this.mUrl = url;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public String getMeetingName() {
        return mMeetingName;
    }

    public String getRecordingId() {
        return mRecordingId;
    }

    /**
     * Returns the raw code, for example 2 for Success or 3 for Failed; any int set earlier is
     * returned unchanged.
     */
    public int getState() {
        return mState;
    }

    public String getUrl() {
        return mUrl;
    }

    public CloudRecordTranscodeInfo setCreateTime(
            long createTime) {
        this.mCreateTime = createTime;
        return this;
    }

    public CloudRecordTranscodeInfo setEndTime(
            long endTime) {
        this.mEndTime = endTime;
        return this;
    }

    public CloudRecordTranscodeInfo setMeetingName(
            String meetingName) {
        this.mMeetingName = meetingName;
        return this;
    }

    public CloudRecordTranscodeInfo setRecordingId(
            String recordingId) {
        this.mRecordingId = recordingId;
        return this;
    }

    /**
     * No range check; values outside -1 to 9 are stored as well.
     */
    public CloudRecordTranscodeInfo setState(
            int state) {
        this.mState = state;
        return this;
    }

    public CloudRecordTranscodeInfo setUrl(
            String url) {
        this.mUrl = url;
        return this;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order with a comma after each, so a default instance
        // ends in state=-1,url=,}.
        return "CloudRecordTranscodeInfo{" +
                "recordingId=" + mRecordingId + "," +
                "createTime=" + mCreateTime + "," +
                "endTime=" + mEndTime + "," +
                "meetingName=" + mMeetingName + "," +
                "state=" + mState + "," +
                "url=" + mUrl + "," +
                "}";
    }
}
