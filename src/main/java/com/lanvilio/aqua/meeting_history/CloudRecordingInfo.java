/*
 * Pairs a permit flag with a list of CloudRecording entries as a mutable value; the empty form
 * starts denied with a new empty list.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.util.ArrayList;

/***
 * <p>录制信息返回对象</p>
 */
@Keep
public final class CloudRecordingInfo {
    /***
     * 是否允许访问
     */
    @Keep
    private boolean mPermit;

    /***
     * 会议录制信息
     */
    @Keep
    private ArrayList<CloudRecording> mCloudRecordings;

    public CloudRecordingInfo() {
        this.mPermit = false;
        this.mCloudRecordings = new ArrayList<>();
    }

    /**
     * Keeps the given list reference, not a copy, so later changes by the caller show here.
     */
    @Keep
    public CloudRecordingInfo(
            boolean permit,
            ArrayList<CloudRecording> cloudRecordings) {
        this.mPermit = permit;
        this.mCloudRecordings = cloudRecordings;
    }

    /**
     * Returns the held list itself; edits made through it change this object.
     */
    public ArrayList<CloudRecording> getCloudRecordings() {
        return mCloudRecordings;
    }

    public boolean getPermit() {
        return mPermit;
    }

    public CloudRecordingInfo setCloudRecordings(
            ArrayList<CloudRecording> cloudRecordings) {
        this.mCloudRecordings = cloudRecordings;
        return this;
    }

    public CloudRecordingInfo setPermit(
            boolean permit) {
        this.mPermit = permit;
        return this;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, for example cloudRecordings=[], when empty.
        return "CloudRecordingInfo{" +
                "permit=" + mPermit + "," +
                "cloudRecordings=" + mCloudRecordings + "," +
                "}";
    }
}
