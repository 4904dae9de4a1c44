/*
 * Holds one recording entry, a start time, a status code and a URL, as a mutable value with
 * chainable setters; CloudRecordingInfo keeps a list of these.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

/***
 * <p>用户访问的录制列表 </p>
 */
@Keep
public final class CloudRecording {
    /***
     * 录制开始时间
     */
    @Keep
    private long mStartRecordingTime;

    /***
     * 会议录制状态
     */
    @Keep
    private int mRecordingStatus;

    /***
     * url地址
     */
    @Keep
    private String mUrl;

    /**
     * The status defaults to 0, not to -1 like the state fields of the file and transcode classes,
     * and no set of allowed values is enforced for it.
     */
    public CloudRecording() {
        this.mStartRecordingTime = 0;
        this.mRecordingStatus = 0;
        this.mUrl = "";
    }

    /**
     * Stores the arguments as given, so a null URL stays null and prints as null in toString.
     */
    @Keep
    public CloudRecording(
            long startRecordingTime,
            int recordingStatus,
            String url) {
        this.mStartRecordingTime = startRecordingTime;
        this.mRecordingStatus = recordingStatus;
        this.mUrl = url;
    }

    public int getRecordingStatus() {
        return mRecordingStatus;
    }

    public long getStartRecordingTime() {
        return mStartRecordingTime;
    }

    public String getUrl() {
        return mUrl;
    }

    public CloudRecording setRecordingStatus(
            int recordingStatus) {
        this.mRecordingStatus = recordingStatus;
        return this;
    }

    public CloudRecording setStartRecordingTime(
            long startRecordingTime) {
        this.mStartRecordingTime = startRecordingTime;
        return this;
    }

    public CloudRecording setUrl(
            String url) {
        this.mUrl = url;
        return this;
    }

    @Override
    public String toString() {
        // Example: CloudRecording{startRecordingTime=0,recordingStatus=0,url=,}.
        return "CloudRecording{" +
                "startRecordingTime=" + mStartRecordingTime + "," +
                "recordingStatus=" + mRecordingStatus + "," +
                "url=" + mUrl + "," +
                "}";
    }
}
