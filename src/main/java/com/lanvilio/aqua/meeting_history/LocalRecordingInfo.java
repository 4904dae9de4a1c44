/*
 * Describes one local recording by absolute path, file name and start time, using the same
 * mutable, setter-chaining style as the other record classes. The fields and the three-argument
 * constructor carry @Keep so shrinking neither strips nor renames them.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class LocalRecordingInfo {
    @Keep
    private String mAbsPath;
    @Keep
    private String mFileName;
    @Keep
    private long mStartRecordingTime;

    /**
     * The defaults are empty strings and a zero start time, so an unfilled instance prints
     * LocalRecordingInfo{absPath=,fileName=,startRecordingTime=0,}.
     */
    public LocalRecordingInfo() {
        mAbsPath = "";
        mFileName = "";
        mStartRecordingTime = 0;
    }

    @Keep
    public LocalRecordingInfo(String absPath, String fileName, long startRecordingTime) {
        mAbsPath = absPath;
        mFileName = fileName;
        mStartRecordingTime = startRecordingTime;
    }

    public String getAbsPath() {
        return mAbsPath;
    }

    public String getFileName() {
        return mFileName;
    }

    public long getStartRecordingTime() {
        return mStartRecordingTime;
    }

    public LocalRecordingInfo setAbsPath(String absPath) {
        mAbsPath = absPath;
        return this;
    }

    public LocalRecordingInfo setFileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public LocalRecordingInfo setStartRecordingTime(long startRecordingTime) {
        mStartRecordingTime = startRecordingTime;
        return this;
    }

    public String toString() {
        return "LocalRecordingInfo{" + "absPath=" + mAbsPath + "," + "fileName=" + mFileName + "," + "startRecordingTime=" + mStartRecordingTime + "," + "}";
    }
}
