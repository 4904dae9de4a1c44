/*
 * Holds the title part of a chat record: the chatter id it comes from, the chatter id it goes to,
 * and a session type, with chainable setters.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class ImChatRecordTitleItem {

    @Keep
    private String mFromChatterId;
    @Keep
    private String mToChatterId;
    @Keep
    private int mSessionType;

    /**
     * Defaults are empty chatter ids and sessionType 0, unlike the -1 markers that
     * ImChatRecordInfo and ImChatRecordPreviewItem use.
     */
    public ImChatRecordTitleItem() {
        mFromChatterId = "";
        mToChatterId = "";
        mSessionType = 0;
    }

    /**
     * Keeps the given strings as they are; nothing checks for null ids.
     */
    @Keep
    public ImChatRecordTitleItem(String fromChatterId, String toChatterId, int sessionType) {
        mFromChatterId = fromChatterId;
        mToChatterId = toChatterId;
        mSessionType = sessionType;
    }

    public String getFromChatterId() {
        return mFromChatterId;
    }

    public int getSessionType() {
        return mSessionType;
    }

    public String getToChatterId() {
        return mToChatterId;
    }

    public ImChatRecordTitleItem setFromChatterId(String fromChatterId) {
        mFromChatterId = fromChatterId;
        return this;
    }

    public ImChatRecordTitleItem setSessionType(int sessionType) {
        mSessionType = sessionType;
        return this;
    }

    public ImChatRecordTitleItem setToChatterId(String toChatterId) {
        mToChatterId = toChatterId;
        return this;
    }

    @Override
    public String toString() {
        // Prints the three fields in declaration order with a trailing comma, e.g. a default
        // instance gives ImChatRecordTitleItem{fromChatterId=,toChatterId=,sessionType=0,}.
        return "ImChatRecordTitleItem{" +
                "fromChatterId=" + mFromChatterId +
                ",toChatterId=" + mToChatterId +
                ",sessionType=" + mSessionType +
                ",}";
    }

}
