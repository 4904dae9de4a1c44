/*
 * Carries the same seven fields, defaults and chaining setters as LocalRecordFile but is a
 * separate type, which LocalRecordInfo1 holds in its list; nothing here converts between the two.
 * The no-argument constructor gives id -1, empty strings, timestamp 0 and type 0, and the full
 * constructor stores its arguments unchecked.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class LocalRecordFile1 {
    @Keep
    private int mLocalRecordId;
    @Keep
    private String mRecordPath;
    @Keep
    private String mDisplayName;
    @Keep
    private String mPrefix;
    @Keep
    private String mFilePath;
    @Keep
    private long mTimestamp;
    @Keep
    private int mFileType;

    /**
     * Every string starts empty rather than null, so getters on a default object return no null
     * until a setter or the full constructor stores one.
     */
    public LocalRecordFile1() {
        this.mLocalRecordId = -1;
        this.mRecordPath = "";
        this.mDisplayName = "";
        this.mPrefix = "";
        this.mFilePath = "";
        this.mTimestamp = 0L;
        this.mFileType = 0;
    }

    /**
     * Null arguments are stored as is, and no relation between recordPath and filePath is checked.
     */
    @Keep
    public LocalRecordFile1(int localRecordId, String recordPath, String displayName, String prefix, String filePath, long timestamp, int fileType) {
        this.mLocalRecordId = localRecordId;
        this.mRecordPath = recordPath;
        this.mDisplayName = displayName;
        this.mPrefix = prefix;
        this.mFilePath = filePath;
        this.mTimestamp = timestamp;
        this.mFileType = fileType;
    }

    public String getDisplayName() {
        return this.mDisplayName;
    }

    public String getFilePath() {
        return this.mFilePath;
    }

    public int getFileType() {
        return this.mFileType;
    }

    public int getLocalRecordId() {
        return this.mLocalRecordId;
    }

    public String getPrefix() {
        return this.mPrefix;
    }

    public String getRecordPath() {
        return this.mRecordPath;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    /**
     * Setters store without validation and return this, e.g. new
     * LocalRecordFile1().setLocalRecordId(3).setFileType(1).
     */
    public LocalRecordFile1 setDisplayName(String value) {
        this.mDisplayName = value;
        return this;
    }

    public LocalRecordFile1 setFilePath(String value) {
        this.mFilePath = value;
        return this;
    }

    public LocalRecordFile1 setFileType(int value) {
        this.mFileType = value;
        return this;
    }

    public LocalRecordFile1 setLocalRecordId(int value) {
        this.mLocalRecordId = value;
        return this;
    }

    public LocalRecordFile1 setPrefix(String value) {
        this.mPrefix = value;
        return this;
    }

    public LocalRecordFile1 setRecordPath(String value) {
        this.mRecordPath = value;
        return this;
    }

    public LocalRecordFile1 setTimestamp(long value) {
        this.mTimestamp = value;
        return this;
    }

    @Override
    public String toString() {
        // Prints all seven fields as name=value pairs in declaration order, with a trailing comma
        // before the closing brace.
        return "LocalRecordFile1{localRecordId=" + mLocalRecordId + ",recordPath=" + mRecordPath + ",displayName=" + mDisplayName + ",prefix=" + mPrefix + ",filePath=" + mFilePath + ",timestamp=" + mTimestamp + ",fileType=" + mFileType + ",}";
    }
}
