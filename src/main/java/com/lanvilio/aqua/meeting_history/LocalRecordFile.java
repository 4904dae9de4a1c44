/*
 * Describes one local record file as a mutable bean: a local record id, a record path, a display
 * name, a prefix, a file path, a timestamp and an int file type. The no-argument constructor sets
 * id -1, empty strings, timestamp 0 and type 0; the full constructor stores its arguments
 * unchecked. Setters return this for chaining, and LocalRecordInfo holds lists of these objects.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class LocalRecordFile {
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
    public LocalRecordFile() {
        this.mLocalRecordId = -1;
        this.mRecordPath = "";
        this.mDisplayName = "";
        this.mPrefix = "";
        this.mFilePath = "";
        this.mTimestamp = 0L;
        this.mFileType = 0;
    }

    /**
     * Unlike the default constructor, null arguments are stored as is, and no relation between
     * recordPath and filePath is checked.
     */
    @Keep
    public LocalRecordFile(int localRecordId, String recordPath, String displayName, String prefix, String filePath, long timestamp, int fileType) {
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
     * LocalRecordFile().setLocalRecordId(3).setFileType(1).
     */
    public LocalRecordFile setDisplayName(String value) {
        this.mDisplayName = value;
        return this;
    }

    public LocalRecordFile setFilePath(String value) {
        this.mFilePath = value;
        return this;
    }

    public LocalRecordFile setFileType(int value) {
        this.mFileType = value;
        return this;
    }

    public LocalRecordFile setLocalRecordId(int value) {
        this.mLocalRecordId = value;
        return this;
    }

    public LocalRecordFile setPrefix(String value) {
        this.mPrefix = value;
        return this;
    }

    public LocalRecordFile setRecordPath(String value) {
        this.mRecordPath = value;
        return this;
    }

    public LocalRecordFile setTimestamp(long value) {
        this.mTimestamp = value;
        return this;
    }

    @Override
    public String toString() {
        // Prints all seven fields as name=value pairs in declaration order, with a trailing comma
        // before the closing brace.
        return "LocalRecordFile{localRecordId=" + mLocalRecordId + ",recordPath=" + mRecordPath + ",displayName=" + mDisplayName + ",prefix=" + mPrefix + ",filePath=" + mFilePath + ",timestamp=" + mTimestamp + ",fileType=" + mFileType + ",}";
    }
}
