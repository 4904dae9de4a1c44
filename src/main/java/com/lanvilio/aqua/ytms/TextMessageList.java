/*
 * Describes one text message by an id, a display type, a list of duration strings and one TextInfo
 * each for EnUs and ZhCn. It starts with empty strings, an empty list and fresh TextInfo objects,
 * or takes all five values at once. Chaining setters replace single fields. toString nests the
 * list and both TextInfo outputs.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import com.lanvilio.aqua.ytms.types.TextInfo;
/**
 * TextInfo here is the single-type import from the types package, which shadows the TextInfo class
 * declared in this package. Edits to the same-package class therefore do not affect these fields.
 */
@Keep
public final class TextMessageList
{
    public TextMessageList() {
        mMessageId = "";
        mDisplayType = "";
        // Durations are kept as strings in a list. Nothing here parses them, orders them or checks
        // how many there are.
        mDuration = new java.util.ArrayList<String>();
        mEnUs = new TextInfo();
        mZhCn = new TextInfo();
    }

    @Keep
    public TextMessageList(String messageId,
                           String displayType,
                           java.util.ArrayList<String> duration,
                           TextInfo enUs,
                           TextInfo zhCn) {
        mMessageId = messageId;
        mDisplayType = displayType;
        mDuration = duration;
        mEnUs = enUs;
        mZhCn = zhCn;
    }

    public String getDisplayType() {
        return mDisplayType;
    }

    /**
     * Returns the live list, so adding to or clearing the result changes this message.
     */
    public java.util.ArrayList<String> getDuration() {
        return mDuration;
    }

    public TextInfo getEnUs() {
        return mEnUs;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public TextInfo getZhCn() {
        return mZhCn;
    }

    public TextMessageList setDisplayType(String displayType) {
        mDisplayType = displayType;
        return this;
    }

    public TextMessageList setDuration(java.util.ArrayList<String> duration) {
        mDuration = duration;
        return this;
    }

    public TextMessageList setEnUs(TextInfo enUs) {
        mEnUs = enUs;
        return this;
    }

    public TextMessageList setMessageId(String messageId) {
        mMessageId = messageId;
        return this;
    }

    public TextMessageList setZhCn(TextInfo zhCn) {
        mZhCn = zhCn;
        return this;
    }

    /**
     * An empty default message prints its duration as [] and each locale through that TextInfo's
     * own toString.
     */
    public String toString() {
        return new StringBuilder("TextMessageList{")
                .append("messageId=").append(mMessageId)
                .append(",displayType=").append(mDisplayType)
                .append(",duration=").append(mDuration)
                .append(",enUs=").append(mEnUs)
                .append(",zhCn=").append(mZhCn)
                .append(",}").toString();
    }

    @Keep
    private String mMessageId;
    @Keep
    private String mDisplayType;
    @Keep
    private java.util.ArrayList<String> mDuration;
    @Keep
    private TextInfo mEnUs;
    @Keep
    private TextInfo mZhCn;
}
