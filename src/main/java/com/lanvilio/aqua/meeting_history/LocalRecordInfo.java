/*
 * Groups the LocalRecordFile entries of one record under an int record id and a record path; the
 * defaults are id -1, an empty path and an empty list.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LocalRecordInfo {
    @Keep
    private int mRecordId;
    @Keep
    private String mRecordPath;
    @Keep
    private ArrayList<LocalRecordFile> mFiles;

    public LocalRecordInfo() {
        this.mRecordId = -1;
        this.mRecordPath = "";
        this.mFiles = new ArrayList<>();
    }

    /**
     * The files list is stored, not copied, and each file also carries its own recordPath, which
     * nothing here keeps equal to this one.
     */
    @Keep
    public LocalRecordInfo(int recordId, String recordPath, ArrayList<LocalRecordFile> files) {
        this.mRecordId = recordId;
        this.mRecordPath = recordPath;
        this.mFiles = files;
    }

    /**
     * Returns the live list, so adding files through it changes this object.
     */
    public ArrayList<LocalRecordFile> getFiles() {
        return this.mFiles;
    }

    public int getRecordId() {
        return this.mRecordId;
    }

    public String getRecordPath() {
        return this.mRecordPath;
    }

    public LocalRecordInfo setFiles(ArrayList<LocalRecordFile> value) {
        this.mFiles = value;
        return this;
    }

    public LocalRecordInfo setRecordId(int value) {
        this.mRecordId = value;
        return this;
    }

    public LocalRecordInfo setRecordPath(String value) {
        this.mRecordPath = value;
        return this;
    }

    @Override
    public String toString() {
        return "LocalRecordInfo{recordId=" + mRecordId + ",recordPath=" + mRecordPath + ",files=" + mFiles + ",}";
    }
}
