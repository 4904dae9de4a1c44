/*
 * Mutable record of one subtitle sentence: sentence id, user id, text, status and a long
 * timestamp. The status int carries a SentenceStatus value but is not checked. Setters return
 * this, so a record can be filled in one chained expression.
 */
package com.lanvilio.aqua.realtime_subtitle;

import androidx.annotation.Keep;

/**
 * 字幕消息体
 */
@Keep
public final class RealtimeSubtitleInfo {

    /**
     * 字幕句子ID
     */
    @Keep
    private int mSentenceId;

    /**
     * 用户ID
     */
    @Keep
    private int mUserId;

    /**
     * 字幕内容
     */
    @Keep
    private String mContent;

    /**
     * 字幕状态 {@link SentenceStatus}
     */
    @Keep
    private int mStatus;

    /**
     * 时间戳
     */
    @Keep
    private long mTimestamp;


    /**
     * Status defaults to 2, which is SentenceStatus.End, so a fresh record reads as a finished
     * sentence. The ids and timestamp default to 0 and the text to an empty string.
     */
    public RealtimeSubtitleInfo() {
        mSentenceId = 0;
        mUserId = 0;
        mContent = "";
        mStatus = 2;
        mTimestamp = 0L;
    }

    @Keep
    public RealtimeSubtitleInfo(int sentenceId, int userId, String content, int status, long timestamp) {
        mSentenceId = sentenceId;
        mUserId = userId;
        mContent = content;
        // Any int is kept here; lint alone expects 0, 1 or 2 from SentenceStatus.
        mStatus = status;
        mTimestamp = timestamp;
    }

    public String getContent() {
        return mContent;
    }

    public int getSentenceId() {
        return mSentenceId;
    }

    public int getStatus() {
        return mStatus;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getUserId() {
        return mUserId;
    }

    public RealtimeSubtitleInfo setContent(String value) {
        mContent = value;
        return this;
    }

    public RealtimeSubtitleInfo setSentenceId(int value) {
        mSentenceId = value;
        return this;
    }

    /**
     * Overwrites the status without checking it, so the record can move between Start, Changing
     * and End in any order.
     */
    public RealtimeSubtitleInfo setStatus(int value) {
        mStatus = value;
        return this;
    }

    public RealtimeSubtitleInfo setTimestamp(long value) {
        mTimestamp = value;
        return this;
    }

    public RealtimeSubtitleInfo setUserId(int value) {
        mUserId = value;
        return this;
    }

    @Override
    public String toString() {
        // Prints all five fields; a null content appears as "null" because of string
        // concatenation.
        return "RealtimeSubtitleInfo{sentenceId=" + mSentenceId + ",userId=" + mUserId + ",content=" + mContent + ",status=" + mStatus+ ",timestamp=" + mTimestamp+ ",}";
    }
}
