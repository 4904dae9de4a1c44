/*
 * Pairs one answer's data with a read flag; a new instance starts unread with a fresh answer data
 * object, and chainable setters change either part.
 */
package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingqa.types.AnswerData;
@Keep
public final class AnswerInfo {
    public AnswerInfo() {
        mAnswerData = new AnswerData();
        mIsRead = false;
    }

    /**
     * Keeps the given answer data reference; no copy is made.
     */
    @Keep
    public AnswerInfo(AnswerData answerData, boolean isRead) {
        this.mAnswerData = answerData;
        this.mIsRead = isRead;
    }

    @Keep
    private AnswerData mAnswerData;
    @Keep
    private boolean mIsRead;


    public AnswerData getAnswerData () {
        return mAnswerData;
    }


    public boolean getIsRead () {
        return mIsRead;
    }


    public AnswerInfo setAnswerData (AnswerData answerData) {
        this.mAnswerData = answerData;
        return this;
    }


    public AnswerInfo setIsRead (boolean isRead) {
        this.mIsRead = isRead;
        return this;
    }


    /**
     * Nests the answer's own toString output, for example
     * AnswerInfo{answerData=AnswerData{...},isRead=false,}.
     */
    @Override
    public String toString() {
        return "AnswerInfo" + "{" + "answerData=" + this.mAnswerData + "," + "isRead=" + this.mIsRead + "," + "}";
    }
}
