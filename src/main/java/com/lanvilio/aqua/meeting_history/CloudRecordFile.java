/*
 * Describes one recording file as a mutable value: timestamps, identifiers, name, summary flags, a
 * state code from CloudRecordingState and a share code from CloudShareType. It can be built empty,
 * with every field at a neutral default, or in one call through the twelve-argument constructor;
 * each setter changes one field and returns the same object for chaining. The two codes are plain
 * ints, so nothing stops a value outside those sets.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

/***
 * <p>会议录制结构信息 </p>
 */
@Keep
public final class CloudRecordFile {
    /***
     * 是否支持智能纪要
     */
    @Keep
    private boolean mEnableIntelligentSummary;

    /***
     * 创建时间
     */
    @Keep
    private long mCreateTime;

    /***
     * 结束时间
     */
    @Keep
    private long mEndTime;

    /***
     * 文件记录Id
     */
    @Keep
    private String mRecordingId;

    /***
     * 文件Id
     */
    @Keep
    private String mFileId;

    /***
     * 文件名称
     */
    @Keep
    private String mRecordingName;

    /***
     * 是否有智能纪要文档 HasSummFile
     */
    @Keep
    private boolean mWithIntelligentSummaryFile;

    /***
     * 录制文件状态{@link CloudRecordingState}
     */
    @Keep
    private int mState;

    /***
     * 分享码
     */
    @Keep
    private String mShareId;

    /***
     * 分享文件Id
     */
    @Keep
    private String mShareFileId;

    /***
     * 分享方式{@link CloudShareType}
     */
    @Keep
    private int mShareType;

    /***
     * URL地址
     */
    @Keep
    private String mUrl;

    /**
     * Defaults use empty strings rather than null and the Invalid codes, which are -1 for state
     * and 0 for share type, so a fresh object reads as not yet filled.
     */
    public CloudRecordFile() {
        this.mEnableIntelligentSummary = false;
        this.mCreateTime = 0;
        this.mEndTime = 0;
        this.mRecordingId = "";
        this.mFileId = "";
        this.mRecordingName = "";
        this.mWithIntelligentSummaryFile = false;
        // Inlines the constant -1, since CloudRecordingState is kept only in source.
        this.mState = com.lanvilio.aqua.meeting_history.CloudRecordingState.Invalid;
        this.mShareId = "";
        this.mShareFileId = "";
        this.mShareType = com.lanvilio.aqua.meeting_history.CloudShareType.Invalid;
        this.mUrl = "";
    }

    /**
     * Argument order must match exactly: swapping neighbours of the same type, such as createTime
     * and endTime or recordingId and fileId, compiles and silently stores values in the wrong
     * fields.
     */
    @Keep
    public CloudRecordFile(
            boolean enableIntelligentSummary,
            long createTime,
            long endTime,
            String recordingId,
            String fileId,
            String recordingName,
            boolean withIntelligentSummaryFile,
            int state,
            String shareId,
            String shareFileId,
            int shareType,
            String url) {
        // Values are stored as given with no checks, so null strings and any int codes pass
        // through.
        this.mEnableIntelligentSummary = enableIntelligentSummary;
        this.mCreateTime = createTime;
        this.mEndTime = endTime;
        this.mRecordingId = recordingId;
        this.mFileId = fileId;
        this.mRecordingName = recordingName;
        this.mWithIntelligentSummaryFile = withIntelligentSummaryFile;
        this.mState = state;
        this.mShareId = shareId;
        this.mShareFileId = shareFileId;
        this.mShareType = shareType;
        this.mUrl = url;
    }

    /**
     * Returns the stored value; this class fixes no time unit.
     */
    public long getCreateTime() {
        return mCreateTime;
    }

    public boolean getEnableIntelligentSummary() {
        return mEnableIntelligentSummary;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public String getFileId() {
        return mFileId;
    }

    public String getRecordingId() {
        return mRecordingId;
    }

    public String getRecordingName() {
        return mRecordingName;
    }

    public String getShareFileId() {
        return mShareFileId;
    }

    public String getShareId() {
        return mShareId;
    }

    /**
     * Returns the raw share code; compare it with the CloudShareType constants, for example 2 for
     * Link.
     */
    public int getShareType() {
        return mShareType;
    }

    /**
     * Returns the raw state code; compare it with CloudRecordingState, for example 1 means
     * Transcoding and -1 Invalid.
     */
    public int getState() {
        return mState;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Distinct from getEnableIntelligentSummary: per the field comments, that flag says whether
     * summaries are supported and this one whether a summary file exists.
     */
    public boolean getWithIntelligentSummaryFile() {
        return mWithIntelligentSummaryFile;
    }

    public CloudRecordFile setCreateTime(
            long createTime) {
        this.mCreateTime = createTime;
        return this;
    }

    public CloudRecordFile setEnableIntelligentSummary(
            boolean enableIntelligentSummary) {
        this.mEnableIntelligentSummary = enableIntelligentSummary;
        return this;
    }

    public CloudRecordFile setEndTime(
            long endTime) {
        this.mEndTime = endTime;
        return this;
    }

    public CloudRecordFile setFileId(
            String fileId) {
        this.mFileId = fileId;
        return this;
    }

    public CloudRecordFile setRecordingId(
            String recordingId) {
        this.mRecordingId = recordingId;
        return this;
    }

    public CloudRecordFile setRecordingName(
            String recordingName) {
        this.mRecordingName = recordingName;
        return this;
    }

    public CloudRecordFile setShareFileId(
            String shareFileId) {
        this.mShareFileId = shareFileId;
        return this;
    }

    public CloudRecordFile setShareId(
            String shareId) {
        this.mShareId = shareId;
        return this;
    }

    /**
     * Accepts any int; only the CloudShareType values 0 to 2 have a meaning defined here.
     */
    public CloudRecordFile setShareType(
            int shareType) {
        this.mShareType = shareType;
        return this;
    }

    /**
     * Accepts any int; CloudRecordingState defines -1 through 9.
     */
    public CloudRecordFile setState(
            int state) {
        this.mState = state;
        return this;
    }

    public CloudRecordFile setUrl(
            String url) {
        this.mUrl = url;
        return this;
    }

    public CloudRecordFile setWithIntelligentSummaryFile(
            boolean withIntelligentSummaryFile) {
        this.mWithIntelligentSummaryFile = withIntelligentSummaryFile;
        return this;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in constructor order, each followed by a comma, so a default
        // instance ends in url=,}.
        return "CloudRecordFile{" +
                "enableIntelligentSummary=" + mEnableIntelligentSummary + "," +
                "createTime=" + mCreateTime + "," +
                "endTime=" + mEndTime + "," +
                "recordingId=" + mRecordingId + "," +
                "fileId=" + mFileId + "," +
                "recordingName=" + mRecordingName + "," +
                "withIntelligentSummaryFile=" + mWithIntelligentSummaryFile + "," +
                "state=" + mState + "," +
                "shareId=" + mShareId + "," +
                "shareFileId=" + mShareFileId + "," +
                "shareType=" + mShareType + "," +
                "url=" + mUrl + "," +
                "}";
    }
}
