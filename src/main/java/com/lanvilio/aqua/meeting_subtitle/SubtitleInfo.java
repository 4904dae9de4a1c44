/*
 * Carries one subtitle or translation sentence: its Sender, a numeric sentence message id, a
 * timestamp, a string sentence id, the text and a status int. Instances are built empty and filled
 * through chaining setters, or created complete through the @Keep constructor. Since the numeric
 * id can repeat, the string id and timestamp travel with it in every instance.
 */
package com.lanvilio.aqua.meeting_subtitle;

import androidx.annotation.Keep;

@Keep
public final class SubtitleInfo {
    /**
     * @brief 发送者信息
     */
    @Keep
    private Sender mSender;

    /**
     * @brief 当前句ID（字幕转义和翻译的sentenceMsgId是同一个,使用时需要注意，会存在重复）
     */
    @Keep
    private int mSentenceMsgId;

    /**
     * @brief 时间戳
     */
    @Keep
    private long mTimestamp;

    /**
     * @brief sentence id
     */
    @Keep
    private String mSentenceId;

    /**
     * @brief 字幕和翻译内容
     */
    @Keep
    private String mContent;

    /**
     * @brief 当前句的状态
     */
    @Keep
    private int mStatus;

    /**
     * Builds a fresh Sender instead of leaving null, so getSender().getUserId() works on a default
     * instance; status starts at 0, the value of SentenceStatus.Invalid.
     */
    public SubtitleInfo() {
        mSender = new Sender();
        mSentenceMsgId = 0;
        mTimestamp = 0L;
        mSentenceId = "";
        mContent = "";
        mStatus = 0;
    }

    /**
     * Stores the Sender reference as passed, so later changes to that Sender show through this
     * object, and null is accepted.
     */
    @Keep
    public SubtitleInfo(Sender sender, int sentenceMsgId, long timestamp, String sentenceId, String content, int status) {
        mSender = sender;
        mSentenceMsgId = sentenceMsgId;
        mTimestamp = timestamp;
        mSentenceId = sentenceId;
        mContent = content;
        mStatus = status;
    }

    public String getContent() {
        return mContent;
    }

    public Sender getSender() {
        return mSender;
    }

    public String getSentenceId() {
        return mSentenceId;
    }

    public int getSentenceMsgId() {
        return mSentenceMsgId;
    }

    public int getStatus() {
        return mStatus;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public SubtitleInfo setContent(String content) {
        mContent = content;
        return this;
    }

    /**
     * Keeps the given reference itself, so two SubtitleInfo objects given the same Sender share
     * it.
     */
    public SubtitleInfo setSender(Sender sender) {
        mSender = sender;
        return this;
    }

    public SubtitleInfo setSentenceId(String sentenceId) {
        mSentenceId = sentenceId;
        return this;
    }

    public SubtitleInfo setSentenceMsgId(int sentenceMsgId) {
        mSentenceMsgId = sentenceMsgId;
        return this;
    }

    public SubtitleInfo setStatus(int status) {
        mStatus = status;
        return this;
    }

    public SubtitleInfo setTimestamp(long timestamp) {
        mTimestamp = timestamp;
        return this;
    }

    /**
     * Nests the Sender's own toString output, e.g.
     * SubtitleInfo{sender=Sender{userId=0,subjectId=,displayName=,},sentenceMsgId=0,...}, and a
     * null Sender prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubtitleInfo{");
        sb.append("sender=").append(mSender).append(",");
        sb.append("sentenceMsgId=").append(mSentenceMsgId).append(",");
        sb.append("timestamp=").append(mTimestamp).append(",");
        sb.append("sentenceId=").append(mSentenceId).append(",");
        sb.append("content=").append(mContent).append(",");
        sb.append("status=").append(mStatus).append(",");
        sb.append("}");
        return sb.toString();
    }
}
