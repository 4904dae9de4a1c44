/*
 * Describes one message inside a chat record: its id, type, content, sender, a metadata string and
 * the permission results attached to it. ImChatRecordInfo holds a list of these as its preview
 * items. As in the sibling classes, the setters return this so calls can be chained.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import com.lanvilio.aqua.permission_security.PermissionResult;

import java.util.ArrayList;

@Keep
public final class ImChatRecordPreviewItem {

    @Keep
    private long mMsgId;
    @Keep
    private int mMsgType;
    @Keep
    private String mContent;
    @Keep
    private String mSenderId;
    @Keep
    private String mMetadata;
    /**
     * Permission results for this message; the default constructor starts the list empty.
     */
    @Keep
    private ArrayList<PermissionResult> mMsgPermission;

    /**
     * Defaults are -1 for msgId and msgType and empty strings for the text fields, so an item
     * built this way has no null fields.
     */
    public ImChatRecordPreviewItem() {
        mMsgId = -1;
        mMsgType = -1;
        mContent = "";
        mSenderId = "";
        mMetadata = "";
        mMsgPermission = new ArrayList<>();
    }

    /**
     * Takes each value without checks; a null passed here comes back unchanged from the matching
     * getter.
     */
    @Keep
    public ImChatRecordPreviewItem(long msgId, int msgType, String content, String senderId, String metadata, ArrayList<PermissionResult> msgPermission) {
        mMsgId = msgId;
        mMsgType = msgType;
        mContent = content;
        mSenderId = senderId;
        mMetadata = metadata;
        mMsgPermission = msgPermission;
    }

    public String getContent() {
        return mContent;
    }

    public String getMetadata() {
        return mMetadata;
    }

    public long getMsgId() {
        return mMsgId;
    }

    /**
     * Returns the stored list itself, so edits made through it change this item.
     */
    public ArrayList<PermissionResult> getMsgPermission() {
        return mMsgPermission;
    }

    public int getMsgType() {
        return mMsgType;
    }

    public String getSenderId() {
        return mSenderId;
    }

    public ImChatRecordPreviewItem setContent(String content) {
        mContent = content;
        return this;
    }

    public ImChatRecordPreviewItem setMetadata(String metadata) {
        mMetadata = metadata;
        return this;
    }

    public ImChatRecordPreviewItem setMsgId(long msgId) {
        mMsgId = msgId;
        return this;
    }

    public ImChatRecordPreviewItem setMsgPermission(ArrayList<PermissionResult> msgPermission) {
        mMsgPermission = msgPermission;
        return this;
    }

    public ImChatRecordPreviewItem setMsgType(int msgType) {
        mMsgType = msgType;
        return this;
    }

    public ImChatRecordPreviewItem setSenderId(String senderId) {
        mSenderId = senderId;
        return this;
    }

    @Override
    public String toString() {
        // Strings are printed without quotes, and the permission list prints through its own
        // toString.
        return "ImChatRecordPreviewItem{" +
                "msgId=" + mMsgId +
                ",msgType=" + mMsgType +
                ",content=" + mContent +
                ",senderId=" + mSenderId +
                ",metadata=" + mMetadata +
                ",msgPermission=" + mMsgPermission +
                ",}";
    }

}
