/*
 * Groups LocalRecordFile1 entries under a meeting id string instead of an int record id; the
 * defaults are an empty id and an empty list, and setters chain by returning this.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LocalRecordInfo1 {
    @Keep
    private String mMeetingId;
    @Keep
    private ArrayList<LocalRecordFile1> mFiles;

    public LocalRecordInfo1() {
        this.mMeetingId = "";
        this.mFiles = new ArrayList<>();
    }

    /**
     * Stores the given list reference as is, so later changes to it show in getFiles and toString.
     */
    @Keep
    public LocalRecordInfo1(String meetingId, ArrayList<LocalRecordFile1> files) {
        this.mMeetingId = meetingId;
        this.mFiles = files;
    }

    public ArrayList<LocalRecordFile1> getFiles() {
        return this.mFiles;
    }

    public String getMeetingId() {
        return this.mMeetingId;
    }

    public LocalRecordInfo1 setFiles(ArrayList<LocalRecordFile1> value) {
        this.mFiles = value;
        return this;
    }

    public LocalRecordInfo1 setMeetingId(String value) {
        this.mMeetingId = value;
        return this;
    }

    @Override
    public String toString() {
        return "LocalRecordInfo1{meetingId=" + mMeetingId + ",files=" + mFiles + ",}";
    }
}
