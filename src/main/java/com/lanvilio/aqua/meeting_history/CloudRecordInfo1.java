/*
 * Groups one meeting's recording data: identifiers, meeting and owner details, flags, a file
 * count, a URL and the list of CloudRecordFile entries. It is a mutable value built either empty
 * or through a thirteen-argument constructor, and each setter replaces one field and returns the
 * same object so calls chain. The list is held by reference, so the object shares it with whoever
 * passed it in or read it out.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.util.ArrayList;

/***
 * <p>会议录制信息 </p>
 */
@Keep
public final class CloudRecordInfo1 {
    /***
     * 唯一Id标识
     */
    @Keep
    private String mMediaId;

    /***
     * FileId，用来其他接口类操作
     */
    @Keep
    private String mRootFileId;

    /***
     * 会议号
     */
    @Keep
    private String mMeetingNumber;
    /***
     * 会议名称
     */
    @Keep
    private String mMeetingName;

    /***
     * 会议Id
     */
    @Keep
    private String mMeetingId;

    /***
     * 主持名称
     */
    @Keep
    private String mOwnerName;

    /***
     * 主持人Id
     */
    @Keep
    private String mOwnerId;

    /***
     * 是否分享类型
     */
    @Keep
    private boolean mIsShareFiles;

    /***
     * 文件条数
     */
    @Keep
    private int mFileTotal;

    /***
     * 是否可见
     */
    @Keep
    private boolean mIsVisible;

    /***
     * 录制具体信息
     */
    @Keep
    private ArrayList<CloudRecordFile> mCloudRecordFiles;

    /***
     * url地址
     */
    @Keep
    private String mUrl;

    /***
     * 是否有智能纪要文件
     */
    @Keep
    private boolean mWithIntelligentSummaryFile;

    /**
     * Defaults are empty strings, a zero count and a new empty list, but visibility starts true
     * while both other flags start false.
     */
    public CloudRecordInfo1() {
        this.mMediaId = "";
        this.mRootFileId = "";
        this.mMeetingNumber = "";
        this.mMeetingName = "";
        this.mMeetingId = "";
        this.mOwnerName = "";
        this.mOwnerId = "";
        this.mIsShareFiles = false;
        this.mFileTotal = 0;
        // True by default, unlike the other booleans, so a fresh object counts as visible.
        this.mIsVisible = true;
        // A fresh list per instance, so two default objects never share one list.
        this.mCloudRecordFiles = new ArrayList<>();
        this.mUrl = "";
        this.mWithIntelligentSummaryFile = false;
    }

    /**
     * Argument order matters: seven strings come first, and swapping any two of them compiles but
     * stores values in the wrong fields.
     */
    @Keep
    public CloudRecordInfo1(
            String mediaId,
            String rootFileId,
            String meetingNumber,
            String meetingName,
            String meetingId,
            String ownerName,
            String ownerId,
            boolean isShareFiles,
            int fileTotal,
            boolean isVisible,
            ArrayList<CloudRecordFile> cloudRecordFiles,
            String url,
            boolean withIntelligentSummaryFile) {
        this.mMediaId = mediaId;
        this.mRootFileId = rootFileId;
        this.mMeetingNumber = meetingNumber;
        this.mMeetingName = meetingName;
        this.mMeetingId = meetingId;
        this.mOwnerName = ownerName;
        this.mOwnerId = ownerId;
        this.mIsShareFiles = isShareFiles;
        // The count is stored on its own and not derived from the list, so it can differ from the
        // list size, for example 3 with an empty list.
        this.mFileTotal = fileTotal;
        this.mIsVisible = isVisible;
        // Keeps the caller's list object itself, not a copy; a null is stored as is, and
        // getCloudRecordFiles then returns null.
        this.mCloudRecordFiles = cloudRecordFiles;
        this.mUrl = url;
        this.mWithIntelligentSummaryFile = withIntelligentSummaryFile;
    }

    /**
     * Returns the held list directly, so adding or removing entries changes this object's
     * contents.
     */
    public ArrayList<CloudRecordFile> getCloudRecordFiles() {
        return mCloudRecordFiles;
    }

    public int getFileTotal() {
        return mFileTotal;
    }

    public boolean getIsShareFiles() {
        return mIsShareFiles;
    }

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public String getMediaId() {
        return mMediaId;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public String getMeetingName() {
        return mMeetingName;
    }

    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    public String getOwnerId() {
        return mOwnerId;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public String getRootFileId() {
        return mRootFileId;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Set independently of the per-file flags of the same name in the list; nothing here combines
     * them.
     */
    public boolean getWithIntelligentSummaryFile() {
        return mWithIntelligentSummaryFile;
    }

    /**
     * Replaces the reference; the old list is dropped from this object but left unchanged, and
     * mFileTotal is not updated.
     */
    public CloudRecordInfo1 setCloudRecordFiles(
            ArrayList<CloudRecordFile> cloudRecordFiles) {
        this.mCloudRecordFiles = cloudRecordFiles;
        return this;
    }

    /**
     * Only updates the number; it does not touch the list.
     */
    public CloudRecordInfo1 setFileTotal(
            int fileTotal) {
        this.mFileTotal = fileTotal;
        return this;
    }

    public CloudRecordInfo1 setIsShareFiles(
            boolean isShareFiles) {
        this.mIsShareFiles = isShareFiles;
        return this;
    }

    /**
     * Setters take any value without checks and return this, so
     * info.setFileTotal(2).setIsVisible(false) works in one expression.
     */
    public CloudRecordInfo1 setIsVisible(
            boolean isVisible) {
        this.mIsVisible = isVisible;
        return this;
    }

    public CloudRecordInfo1 setMediaId(
            String mediaId) {
        this.mMediaId = mediaId;
        return this;
    }

    public CloudRecordInfo1 setMeetingId(
            String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    public CloudRecordInfo1 setMeetingName(
            String meetingName) {
        this.mMeetingName = meetingName;
        return this;
    }

    public CloudRecordInfo1 setMeetingNumber(
            String meetingNumber) {
        this.mMeetingNumber = meetingNumber;
        return this;
    }

    public CloudRecordInfo1 setOwnerId(
            String ownerId) {
        this.mOwnerId = ownerId;
        return this;
    }

    public CloudRecordInfo1 setOwnerName(
            String ownerName) {
        this.mOwnerName = ownerName;
        return this;
    }

    public CloudRecordInfo1 setRootFileId(
            String rootFileId) {
        this.mRootFileId = rootFileId;
        return this;
    }

    public CloudRecordInfo1 setUrl(
            String url) {
        this.mUrl = url;
        return this;
    }

    public CloudRecordInfo1 setWithIntelligentSummaryFile(
            boolean withIntelligentSummaryFile) {
        this.mWithIntelligentSummaryFile = withIntelligentSummaryFile;
        return this;
    }

    @Override
    public String toString() {
        // Nests the list's own toString, which for an ArrayList prints each CloudRecordFile inside
        // brackets, for example cloudRecordFiles=[], when empty.
        return "CloudRecordInfo1{" +
                "mediaId=" + mMediaId + "," +
                "rootFileId=" + mRootFileId + "," +
                "meetingNumber=" + mMeetingNumber + "," +
                "meetingName=" + mMeetingName + "," +
                "meetingId=" + mMeetingId + "," +
                "ownerName=" + mOwnerName + "," +
                "ownerId=" + mOwnerId + "," +
                "isShareFiles=" + mIsShareFiles + "," +
                "fileTotal=" + mFileTotal + "," +
                "isVisible=" + mIsVisible + "," +
                "cloudRecordFiles=" + mCloudRecordFiles + "," +
                "url=" + mUrl + "," +
                "withIntelligentSummaryFile=" + mWithIntelligentSummaryFile + "," +
                "}";
    }
}
