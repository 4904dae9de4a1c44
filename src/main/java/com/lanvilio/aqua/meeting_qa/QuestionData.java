/*
 * Carries one question: id, text, anonymous and top flags, a long timestamp and the sender.
 * Setters return this for chaining, and getters return the stored references, so editing the
 * returned sender edits this question. The anonymous flag and the sender are stored side by side,
 * and nothing here hides the sender when the flag is set.
 */
package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingqa.types.Sender;
@Keep
public final class QuestionData {
    /**
     * A new instance is neither anonymous nor on top, has timestamp 0, and gets a fresh sender
     * object rather than null.
     */
    public QuestionData() {
        mQuestionId = "";
        mContent = "";
        mIsAnonymous = false;
        mIsTop = false;
        mTimestamp = 0L;
        mSender = new Sender();
    }

    /**
     * Stores the arguments as given; parameter order matches field order, which toString also
     * follows.
     */
    @Keep
    public QuestionData(String questionId, String content, boolean isAnonymous, boolean isTop, long timestamp, Sender sender) {
        this.mQuestionId = questionId;
        this.mContent = content;
        this.mIsAnonymous = isAnonymous;
        this.mIsTop = isTop;
        this.mTimestamp = timestamp;
        this.mSender = sender;
    }

    @Keep
    private String mQuestionId;
    @Keep
    private String mContent;
    @Keep
    private boolean mIsAnonymous;
    @Keep
    private boolean mIsTop;
    @Keep
    private long mTimestamp;
    @Keep
    private Sender mSender;


    public String getContent () {
        return mContent;
    }


    public boolean getIsAnonymous () {
        return mIsAnonymous;
    }


    public boolean getIsTop () {
        return mIsTop;
    }


    public String getQuestionId () {
        return mQuestionId;
    }


    public Sender getSender () {
        return mSender;
    }


    public long getTimestamp () {
        return mTimestamp;
    }


    public QuestionData setContent (String content) {
        this.mContent = content;
        return this;
    }


    public QuestionData setIsAnonymous (boolean isAnonymous) {
        this.mIsAnonymous = isAnonymous;
        return this;
    }


    public QuestionData setIsTop (boolean isTop) {
        this.mIsTop = isTop;
        return this;
    }


    public QuestionData setQuestionId (String questionId) {
        this.mQuestionId = questionId;
        return this;
    }


    public QuestionData setSender (Sender sender) {
        this.mSender = sender;
        return this;
    }


    public QuestionData setTimestamp (long timestamp) {
        this.mTimestamp = timestamp;
        return this;
    }


    /**
     * With id q1, content Hi, both flags false, timestamp 5 and a sender printing as S it returns
     * QuestionData{questionId=q1,content=Hi,isAnonymous=false,isTop=false,timestamp=5,sender=S,}.
     */
    @Override
    public String toString() {
        return "QuestionData" + "{" + "questionId=" + this.mQuestionId + "," + "content=" + this.mContent + "," + "isAnonymous=" + this.mIsAnonymous + "," + "isTop=" + this.mIsTop + "," + "timestamp=" + this.mTimestamp + "," + "sender=" + this.mSender + "," + "}";
    }
}
