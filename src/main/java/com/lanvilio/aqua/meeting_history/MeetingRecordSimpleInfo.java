/*
 * Carries the minimal link between a history record and its stored files: the int record id, the
 * meeting id and the annotation, chat and transcript file paths, with the same field names and
 * defaults as the matching fields of MeetingRecordInfo. It is built either empty and then filled
 * through chained setters, or in one step by the full constructor.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class MeetingRecordSimpleInfo {
    /**影音列表唯一ID*/
    @Keep
    private int mRecordId;
    /**会议ID*/
    @Keep
    private String mMeetingId;
    /**标注数据文件地址*/
    @Keep
    private String mAnnotatePath;
    /**会议聊天文件地址*/
    @Keep
    private String mChatPath;
    /**会议转录文件地址*/
    @Keep
    private String mTranscriptPath;


    /**
     * Starts with record id -1 and empty strings, so no getter returns null until null is passed
     * in.
     */
    public MeetingRecordSimpleInfo() {
        mRecordId = -1;
        mMeetingId = "";
        mAnnotatePath = "";
        mChatPath = "";
        mTranscriptPath = "";
    }

    /**
     * Stores each argument as given, with no null checks; parameter order follows field
     * declaration order.
     */
    @Keep
    public MeetingRecordSimpleInfo(int mRecordId, String mMeetingId, String mAnnotatePath, String mChatPath, String mTranscriptPath) {
        this.mRecordId = mRecordId;
        this.mMeetingId = mMeetingId;
        this.mAnnotatePath = mAnnotatePath;
        this.mChatPath = mChatPath;
        this.mTranscriptPath = mTranscriptPath;
    }


    public int getRecordId() {
        return this.mRecordId;
    }

    public String getMeetingId() {
        return this.mMeetingId;
    }

    public String getAnnotatePath() {
        return this.mAnnotatePath;
    }

    public String getChatPath() {
        return this.mChatPath;
    }

    public String getTranscriptPath() {
        return this.mTranscriptPath;
    }

    /**
     * Returns this so setters chain, for example new
     * MeetingRecordSimpleInfo().setRecordId(3).setChatPath(p).
     */
    public MeetingRecordSimpleInfo setRecordId(int recordId) {
        this.mRecordId = recordId;
        return this;
    }

    public MeetingRecordSimpleInfo setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    public MeetingRecordSimpleInfo setAnnotatePath(String annotatePath) {
        this.mAnnotatePath = annotatePath;
        return this;
    }

    public MeetingRecordSimpleInfo setChatPath(String chatPath) {
        this.mChatPath = chatPath;
        return this;
    }

    public MeetingRecordSimpleInfo setTranscriptPath(String transcriptPath) {
        this.mTranscriptPath = transcriptPath;
        return this;
    }

    @Override
    public String toString() {
        return "MeetingRecordSimpleInfo{"
            + "recordId=" + this.mRecordId + ","
            + "meetingId=" + this.mMeetingId + ","
            + "annotatePath=" + this.mAnnotatePath + ","
            + "chatPath=" + this.mChatPath + ","
            + "transcriptPath=" + this.mTranscriptPath + ","
            + "}";
    }
}
