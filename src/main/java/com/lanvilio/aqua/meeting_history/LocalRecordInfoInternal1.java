/*
 * Holds one local recording entry as a mutable value object: a record id, meeting id, status,
 * prefix, timestamp, file name and path. Every field and the full constructor carry @Keep, so code
 * shrinking leaves their names and signatures intact. There are two ways to build one. Callers
 * either pass all seven values at once through that constructor, or start from the no-argument
 * defaults and chain the setters, each of which returns this.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class LocalRecordInfoInternal1 {
    @Keep
    private int mLocalRecordId;
    @Keep
    private String mMeetingId;
    @Keep
    private int mStatus;
    @Keep
    private String mPrefix;
    @Keep
    private long mTimestamp;
    @Keep
    private String mFileName;
    @Keep
    private String mRecordPath;

    /**
     * The defaults mark an unset entry: id -1, empty strings rather than null, and zero numbers.
     * Getters therefore return null only after a setter or the full constructor stores one.
     */
    public LocalRecordInfoInternal1() {
        mLocalRecordId = -1;
        mMeetingId = "";
        mStatus = 0;
        mPrefix = "";
        mTimestamp = 0;
        mFileName = "";
        mRecordPath = "";
    }

    @Keep
    public LocalRecordInfoInternal1(int localRecordId, String meetingId, int status, String prefix, long timestamp, String fileName, String recordPath) {
        mLocalRecordId = localRecordId;
        mMeetingId = meetingId;
        mStatus = status;
        mPrefix = prefix;
        mTimestamp = timestamp;
        mFileName = fileName;
        mRecordPath = recordPath;
    }

    public String getFileName() {
        return mFileName;
    }

    public int getLocalRecordId() {
        return mLocalRecordId;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public String getPrefix() {
        return mPrefix;
    }

    public String getRecordPath() {
        return mRecordPath;
    }

    public int getStatus() {
        return mStatus;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    /**
     * Like every setter here, this stores the value without any check and returns this, so calls
     * chain, e.g. new LocalRecordInfoInternal1().setLocalRecordId(3).setStatus(1).
     */
    public LocalRecordInfoInternal1 setFileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public LocalRecordInfoInternal1 setLocalRecordId(int localRecordId) {
        mLocalRecordId = localRecordId;
        return this;
    }

    public LocalRecordInfoInternal1 setMeetingId(String meetingId) {
        mMeetingId = meetingId;
        return this;
    }

    public LocalRecordInfoInternal1 setPrefix(String prefix) {
        mPrefix = prefix;
        return this;
    }

    public LocalRecordInfoInternal1 setRecordPath(String recordPath) {
        mRecordPath = recordPath;
        return this;
    }

    public LocalRecordInfoInternal1 setStatus(int status) {
        mStatus = status;
        return this;
    }

    public LocalRecordInfoInternal1 setTimestamp(long timestamp) {
        mTimestamp = timestamp;
        return this;
    }

    /**
     * Lists every field in declaration order with a comma after each one, the last included. A
     * default instance prints
     * LocalRecordInfoInternal1{localRecordId=-1,meetingId=,status=0,prefix=,timestamp=0,fileName=,recordPath=,}.
     */
    public String toString() {
        return "LocalRecordInfoInternal1{" + "localRecordId=" + mLocalRecordId + "," + "meetingId=" + mMeetingId + "," + "status=" + mStatus + "," + "prefix=" + mPrefix + "," + "timestamp=" + mTimestamp + "," + "fileName=" + mFileName + "," + "recordPath=" + mRecordPath + "," + "}";
    }
}
