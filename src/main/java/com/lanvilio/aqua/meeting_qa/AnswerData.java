/*
 * Carries one answer: its id, text, a private flag, a long timestamp and the sender. Setters
 * return this for chaining, and getters return the stored references, so editing the returned
 * sender edits this answer. The shrinker keeps the class, its fields and the full constructor
 * under their exact names.
 */
package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingqa.types.Sender;
@Keep
public final class AnswerData {
    /**
     * Gives the sender a fresh object rather than null, so getSender on a new instance returns an
     * object until a setter or the full constructor supplies null.
     */
    public AnswerData() {
        mAnswerId = "";
        mContent = "";
        mIsPrivate = false;
        mTimestamp = 0L;
        mSender = new Sender();
    }

    /**
     * Stores all five arguments as given, in the same order that toString prints them.
     */
    @Keep
    public AnswerData(String answerId, String content, boolean isPrivate, long timestamp, Sender sender) {
        this.mAnswerId = answerId;
        this.mContent = content;
        this.mIsPrivate = isPrivate;
        this.mTimestamp = timestamp;
        this.mSender = sender;
    }

    @Keep
    private String mAnswerId;
    @Keep
    private String mContent;
    @Keep
    private boolean mIsPrivate;
    @Keep
    private long mTimestamp;
    @Keep
    private Sender mSender;


    public String getAnswerId () {
        return mAnswerId;
    }


    public String getContent () {
        return mContent;
    }


    public boolean getIsPrivate () {
        return mIsPrivate;
    }


    public Sender getSender () {
        return mSender;
    }


    public long getTimestamp () {
        return mTimestamp;
    }


    public AnswerData setAnswerId (String answerId) {
        this.mAnswerId = answerId;
        return this;
    }


    public AnswerData setContent (String content) {
        this.mContent = content;
        return this;
    }


    public AnswerData setIsPrivate (boolean isPrivate) {
        this.mIsPrivate = isPrivate;
        return this;
    }


    public AnswerData setSender (Sender sender) {
        this.mSender = sender;
        return this;
    }


    public AnswerData setTimestamp (long timestamp) {
        this.mTimestamp = timestamp;
        return this;
    }


    /**
     * Appends the sender through its own toString, or the text null when no sender is set.
     */
    @Override
    public String toString() {
        return "AnswerData" + "{" + "answerId=" + this.mAnswerId + "," + "content=" + this.mContent + "," + "isPrivate=" + this.mIsPrivate + "," + "timestamp=" + this.mTimestamp + "," + "sender=" + this.mSender + "," + "}";
    }
}
