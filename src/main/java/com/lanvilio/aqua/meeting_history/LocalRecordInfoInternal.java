/*
 * Holds one local record entry as a flat mutable bean carrying both a local record id and a record
 * id, plus an int status, a prefix, a timestamp, a file name and a record path. Unlike
 * LocalRecordFile, it has a status and a single file name instead of a display name and a file
 * path. The no-argument constructor sets both ids to -1, status and timestamp to 0 and every
 * string to empty, and setters return this for chaining.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class LocalRecordInfoInternal {
    @Keep
    private int mLocalRecordId;
    @Keep
    private int mRecordId;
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
     * Both ids start at -1, so an object built this way and never filled reports -1 for each; the
     * full constructor instead stores whatever it is given, nulls included.
     */
    public LocalRecordInfoInternal() {
        this.mLocalRecordId = -1;
        this.mRecordId = -1;
        this.mStatus = 0;
        this.mPrefix = "";
        this.mTimestamp = 0L;
        this.mFileName = "";
        this.mRecordPath = "";
    }

    @Keep
    public LocalRecordInfoInternal(int localRecordId, int recordId, int status, String prefix, long timestamp, String fileName, String recordPath) {
        this.mLocalRecordId = localRecordId;
        this.mRecordId = recordId;
        this.mStatus = status;
        this.mPrefix = prefix;
        this.mTimestamp = timestamp;
        this.mFileName = fileName;
        this.mRecordPath = recordPath;
    }

    public String getFileName() {
        return this.mFileName;
    }

    public int getLocalRecordId() {
        return this.mLocalRecordId;
    }

    public String getPrefix() {
        return this.mPrefix;
    }

    public int getRecordId() {
        return this.mRecordId;
    }

    public String getRecordPath() {
        return this.mRecordPath;
    }

    public int getStatus() {
        return this.mStatus;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public LocalRecordInfoInternal setFileName(String value) {
        this.mFileName = value;
        return this;
    }

    public LocalRecordInfoInternal setLocalRecordId(int value) {
        this.mLocalRecordId = value;
        return this;
    }

    public LocalRecordInfoInternal setPrefix(String value) {
        this.mPrefix = value;
        return this;
    }

    public LocalRecordInfoInternal setRecordId(int value) {
        this.mRecordId = value;
        return this;
    }

    public LocalRecordInfoInternal setRecordPath(String value) {
        this.mRecordPath = value;
        return this;
    }

    /**
     * Any int is stored; no set of allowed status values is checked.
     */
    public LocalRecordInfoInternal setStatus(int value) {
        this.mStatus = value;
        return this;
    }

    public LocalRecordInfoInternal setTimestamp(long value) {
        this.mTimestamp = value;
        return this;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order as name=value pairs, with a trailing comma
        // before the closing brace.
        return "LocalRecordInfoInternal{localRecordId=" + mLocalRecordId + ",recordId=" + mRecordId + ",status=" + mStatus + ",prefix=" + mPrefix + ",timestamp=" + mTimestamp + ",fileName=" + mFileName + ",recordPath=" + mRecordPath + ",}";
    }
}
