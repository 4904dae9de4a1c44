/*
 * Mutable record of one favorited message. It holds the favorite id; the source session's name, id
 * and type; the sender's name and id; metadata and preview text; update time; message type and id;
 * a deleted flag; and a list of PermissionResult entries. Instances are built either with defaults
 * or from all thirteen values, then read through getters or changed through setters that return
 * this for chaining. ImFavorite's list queries return these inside a Response, and
 * ImFavoriteObserver.onImFavoriteDeleted takes one as its argument.
 */
package com.lanvilio.aqua.im_favorite;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.permission_security.PermissionResult;

import java.util.ArrayList;

/// IM消息的收藏信息
@Keep
public final class ImFavoriteInfo {
    @Keep
    public ImFavoriteInfo() {
        mFavId = -1;
        mSessionName = "";
        mSessionId = -1;
        mSenderName = "";
        mSenderId = "";
        mMetadata = "";
        mContent = "";
        mUpdateTime = -1;
        mMsgType = -1;
        mMsgId = -1;
        mSessionType = 0;
        mIsDeleted = false;
        mMsgPermission = new ArrayList<PermissionResult>();
    }

    /**
     * Arguments are stored as given; the permission list is kept by reference, so later changes
     * the caller makes to it show through here.
     */
    @Keep
    public ImFavoriteInfo(
        long favId,
        String sessionName,
        long sessionId,
        String senderName,
        String senderId,
        String metadata,
        String content,
        long updateTime,
        int msgType,
        long msgId,
        int sessionType,
        boolean isDeleted,
        ArrayList<PermissionResult> msgPermission
    ) {
        this.mFavId = favId;
        this.mSessionName = sessionName;
        this.mSessionId = sessionId;
        this.mSenderName = senderName;
        this.mSenderId = senderId;
        this.mMetadata = metadata;
        this.mContent = content;
        this.mUpdateTime = updateTime;
        this.mMsgType = msgType;
        this.mMsgId = msgId;
        this.mSessionType = sessionType;
        this.mIsDeleted = isDeleted;
        this.mMsgPermission = msgPermission;
    }

    @Keep
    private long mFavId;

    // 收藏消息在收藏夹中的id
    @Keep
    public long getFavId() {
        return mFavId;
    }

    @Keep
    @NonNull
    private String mSessionName;

    // 消息来源的会话名称
    @Keep
    @NonNull
    public String getSessionName() {
        return mSessionName;
    }

    @Keep
    private long mSessionId;

    // 消息来源的会话Id
    @Keep
    public long getSessionId() {
        return mSessionId;
    }

    @Keep
    @NonNull
    private String mSenderName;

    // 发送人姓名
    @Keep
    @NonNull
    public String getSenderName() {
        return mSenderName;
    }

    @Keep
    @NonNull
    private String mSenderId;

    // 发送人Id
    @Keep
    @NonNull
    public String getSenderId() {
        return mSenderId;
    }

    /**
     * Metadata is held as a plain string that this class never parses or checks.
     */
    @Keep
    @NonNull
    private String mMetadata;

    // 消息的元数据
    @Keep
    @NonNull
    public String getMetadata() {
        return mMetadata;
    }

    @Keep
    @NonNull
    private String mContent;

    // 内容缩略文本
    @Keep
    @NonNull
    public String getContent() {
        return mContent;
    }

    /**
     * Raw long update time, changed only by the constructors and setUpdateTime; it is -1 after the
     * default constructor.
     */
    @Keep
    private long mUpdateTime;

    @Keep
    public long getUpdateTime() {
        return mUpdateTime;
    }

    @Keep
    private int mMsgType;

    // 消息类型
    @Keep
    public int getMsgType() {
        return mMsgType;
    }

    @Keep
    private long mMsgId;

    //消息ID
    @Keep
    public long getMsgId() {
        return mMsgId;
    }

    /**
     * The default 0 is the same number as SessionType.None.
     */
    @Keep
    private int mSessionType;

    // 消息会话类型
    @Keep
    public int getSessionType() {
        return mSessionType;
    }

    /**
     * False by default; only the full constructor and setIsDeleted change it.
     */
    @Keep
    private boolean mIsDeleted;

    // 是否被删除
    @Keep
    public boolean getIsDeleted() {
        return mIsDeleted;
    }

    /**
     * The getter and setter share this list instance rather than copying it, so edits through
     * either one affect this record.
     */
    @Keep
    @NonNull
    private ArrayList<PermissionResult> mMsgPermission;

    // 权限结果
    @Keep
    public @NonNull ArrayList<PermissionResult> getMsgPermission() {
        return mMsgPermission;
    }

    /**
     * Setters chain, e.g. new ImFavoriteInfo().setFavId(3).setIsDeleted(true) gives favId 3 and
     * deleted true, with all other fields at their defaults.
     */
    @Keep
    public @NonNull ImFavoriteInfo setFavId(long favId) {
        this.mFavId = favId;
        return this;
    }

    @Keep
    @NonNull
    public ImFavoriteInfo setSessionName(@NonNull String sessionName) {
        this.mSessionName = sessionName;
        return this;
    }

    @Keep
    public @NonNull ImFavoriteInfo setSessionId(long sessionId) {
        this.mSessionId = sessionId;
        return this;
    }

    @Keep
    @NonNull
    public ImFavoriteInfo setSenderName(@NonNull String senderName) {
        this.mSenderName = senderName;
        return this;
    }

    @Keep
    @NonNull
    public ImFavoriteInfo setSenderId(@NonNull String senderId) {
        this.mSenderId = senderId;
        return this;
    }

    @Keep
    @NonNull
    public ImFavoriteInfo setMetadata(@NonNull String metadata) {
        this.mMetadata = metadata;
        return this;
    }

    @Keep
    @NonNull
    public ImFavoriteInfo setContent(@NonNull String content) {
        this.mContent = content;
        return this;
    }

    @Keep
    public @NonNull ImFavoriteInfo setUpdateTime(long updateTime) {
        this.mUpdateTime = updateTime;
        return this;
    }

    @Keep
    public @NonNull ImFavoriteInfo setMsgType(int msgType) {
        this.mMsgType = msgType;
        return this;
    }

    @Keep
    public @NonNull ImFavoriteInfo setMsgId(long msgId) {
        this.mMsgId = msgId;
        return this;
    }

    @Keep
    public @NonNull ImFavoriteInfo setSessionType(int sessionType) {
        this.mSessionType = sessionType;
        return this;
    }

    @Keep
    public @NonNull ImFavoriteInfo setIsDeleted(boolean isDeleted) {
        this.mIsDeleted = isDeleted;
        return this;
    }

    @Keep
    public @NonNull ImFavoriteInfo setMsgPermission(@NonNull ArrayList<PermissionResult> msgPermission) {
        this.mMsgPermission = msgPermission;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, each followed by a comma, so the text
        // ends with ,}. The permission list prints through ArrayList's toString, for example
        // msgPermission=[] when it is empty.
        return "ImFavoriteInfo{" + "favId=" + mFavId + "," + "sessionName=" + mSessionName + "," + "sessionId=" + mSessionId
            + "," + "senderName=" + mSenderName + "," + "senderId=" + mSenderId + "," + "metadata=" + mMetadata + ","
            + "content=" + mContent + "," + "updateTime=" + mUpdateTime + "," + "msgType=" + mMsgType + "," + "msgId="
            + mMsgId + "," + "sessionType=" + mSessionType + "," + "isDeleted=" + mIsDeleted + "," + "msgPermission="
            + mMsgPermission + "," + "}";
    }
}
