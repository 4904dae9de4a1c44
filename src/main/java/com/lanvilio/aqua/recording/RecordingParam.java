/*
 * Mutable bundle of eleven values (identifiers, a path and prefix, slicing switches and limits,
 * and a stream talk id) passed around as one object. It is built either with the full constructor
 * or with chained setters that each return this. Getters read back exactly what was stored, and
 * toString prints every field. Nothing is validated or derived, so nothing here rejects an empty
 * path or a negative slice size.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

@Keep
public final class RecordingParam {
    @Keep
    private int mUserId = 0;
    /**
     * This and the other String fields start as empty strings; only the constructor or a setter
     * can make them null.
     */
    @Keep
    private String mConfId = "";
    @Keep
    private String mUserAccount = "";
    @Keep
    private String mMeetingNumber = "";
    @Keep
    private String mRecordPath = "";
    @Keep
    private String mPrefix = "";
    @Keep
    private boolean mEnableFileSlice = false;
    @Keep
    private boolean mEnableVideoOnShare = false;
    @Keep
    private int mSliceTimeSecond = 0;
    @Keep
    private int mSliceSizeKB = 0;
    @Keep
    private int mStreamTalkId = 0;

    public RecordingParam() {
    }

    @Keep
    public RecordingParam(int userId, String confId, String userAccount, String meetingNumber, String recordPath, String prefix, boolean enableFileSlice, boolean enableVideoOnShare, int sliceTimeSecond, int sliceSizeKB, int streamTalkId) {
        this.mUserId = userId;
        this.mConfId = confId;
        this.mUserAccount = userAccount;
        this.mMeetingNumber = meetingNumber;
        this.mRecordPath = recordPath;
        this.mPrefix = prefix;
        this.mEnableFileSlice = enableFileSlice;
        this.mEnableVideoOnShare = enableVideoOnShare;
        this.mSliceTimeSecond = sliceTimeSecond;
        this.mSliceSizeKB = sliceSizeKB;
        this.mStreamTalkId = streamTalkId;
    }

    public String getConfId() {
        return mConfId;
    }

    public boolean getEnableFileSlice() {
        return mEnableFileSlice;
    }

    public boolean getEnableVideoOnShare() {
        return mEnableVideoOnShare;
    }

    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    public String getPrefix() {
        return mPrefix;
    }

    public String getRecordPath() {
        return mRecordPath;
    }

    public int getSliceSizeKB() {
        return mSliceSizeKB;
    }

    public int getSliceTimeSecond() {
        return mSliceTimeSecond;
    }

    public int getStreamTalkId() {
        return mStreamTalkId;
    }

    public String getUserAccount() {
        return mUserAccount;
    }

    public int getUserId() {
        return mUserId;
    }

    public RecordingParam setConfId(String confId) {
        this.mConfId = confId;
        return this;
    }

    public RecordingParam setEnableFileSlice(boolean enableFileSlice) {
        this.mEnableFileSlice = enableFileSlice;
        return this;
    }

    public RecordingParam setEnableVideoOnShare(boolean enableVideoOnShare) {
        this.mEnableVideoOnShare = enableVideoOnShare;
        return this;
    }

    public RecordingParam setMeetingNumber(String meetingNumber) {
        this.mMeetingNumber = meetingNumber;
        return this;
    }

    public RecordingParam setPrefix(String prefix) {
        this.mPrefix = prefix;
        return this;
    }

    public RecordingParam setRecordPath(String recordPath) {
        this.mRecordPath = recordPath;
        return this;
    }

    /**
     * Stores the value as given; 0 and negative numbers are accepted alike.
     */
    public RecordingParam setSliceSizeKB(int sliceSizeKB) {
        this.mSliceSizeKB = sliceSizeKB;
        return this;
    }

    /**
     * As with setSliceSizeKB, no bounds check; the value is kept even when enableFileSlice is
     * false.
     */
    public RecordingParam setSliceTimeSecond(int sliceTimeSecond) {
        this.mSliceTimeSecond = sliceTimeSecond;
        return this;
    }

    public RecordingParam setStreamTalkId(int streamTalkId) {
        this.mStreamTalkId = streamTalkId;
        return this;
    }

    public RecordingParam setUserAccount(String userAccount) {
        this.mUserAccount = userAccount;
        return this;
    }

    public RecordingParam setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, identifiers and account included, in constructor order, each
        // followed by a comma, e.g. RecordingParam{userId=0,confId=,...,streamTalkId=0,}.
        return "RecordingParam{" +
                "userId=" + mUserId + "," +
                "confId=" + mConfId + "," +
                "userAccount=" + mUserAccount + "," +
                "meetingNumber=" + mMeetingNumber + "," +
                "recordPath=" + mRecordPath + "," +
                "prefix=" + mPrefix + "," +
                "enableFileSlice=" + mEnableFileSlice + "," +
                "enableVideoOnShare=" + mEnableVideoOnShare + "," +
                "sliceTimeSecond=" + mSliceTimeSecond + "," +
                "sliceSizeKB=" + mSliceSizeKB + "," +
                "streamTalkId=" + mStreamTalkId + "," +
                "}";
    }
}
