/*
 * Holds one chat-record entry: its session id and record id, a title item and a list of preview
 * items, with chainable setters and a field-by-field toString.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ImChatRecordInfo {

    @Keep
    private long mSessionId;
    @Keep
    private ImChatRecordTitleItem mTitleItem;
    @Keep
    private ArrayList<ImChatRecordPreviewItem> mPreviewItems;
    @Keep
    private long mRecordId;

    /**
     * Uses -1 for both ids and fresh empty objects, so the getters of a default instance return no
     * null until a setter stores one.
     */
    public ImChatRecordInfo() {
        mSessionId = -1;
        mTitleItem = new ImChatRecordTitleItem();
        mPreviewItems = new ArrayList<>();
        mRecordId = -1;
    }

    /**
     * Stores the given references as they are, so later changes to the passed previewItems list
     * show through getPreviewItems.
     */
    @Keep
    public ImChatRecordInfo(long sessionId, ImChatRecordTitleItem titleItem, ArrayList<ImChatRecordPreviewItem> previewItems, long recordId) {
        mSessionId = sessionId;
        mTitleItem = titleItem;
        mPreviewItems = previewItems;
        mRecordId = recordId;
    }

    public ArrayList<ImChatRecordPreviewItem> getPreviewItems() {
        return mPreviewItems;
    }

    public long getRecordId() {
        return mRecordId;
    }

    public long getSessionId() {
        return mSessionId;
    }

    public ImChatRecordTitleItem getTitleItem() {
        return mTitleItem;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new
     * ImChatRecordInfo().setSessionId(5).setRecordId(9) leaves sessionId 5 and recordId 9.
     */
    public ImChatRecordInfo setPreviewItems(ArrayList<ImChatRecordPreviewItem> previewItems) {
        mPreviewItems = previewItems;
        return this;
    }

    public ImChatRecordInfo setRecordId(long recordId) {
        mRecordId = recordId;
        return this;
    }

    public ImChatRecordInfo setSessionId(long sessionId) {
        mSessionId = sessionId;
        return this;
    }

    public ImChatRecordInfo setTitleItem(ImChatRecordTitleItem titleItem) {
        mTitleItem = titleItem;
        return this;
    }

    @Override
    public String toString() {
        // Output ends with a comma before the brace, e.g. a default instance prints recordId=-1,}
        // at its end.
        return "ImChatRecordInfo{" +
                "sessionId=" + mSessionId +
                ",titleItem=" + mTitleItem +
                ",previewItems=" + mPreviewItems +
                ",recordId=" + mRecordId +
                ",}";
    }

}
