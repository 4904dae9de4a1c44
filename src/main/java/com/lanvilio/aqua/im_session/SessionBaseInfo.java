/*
 * Gathers the base state of one session: ID and type, name and avatar data, timing, unread
 * counters, read position, draft, and the last visible message with its sender. It also holds the
 * description, membership counts and role data. A no-argument constructor fills each field with a
 * placeholder, and a 22-argument constructor sets all of them at once. After that, setters replace
 * single fields and return the same instance for chaining. The class computes nothing from its
 * fields, so keeping values such as the unread count and the last read message ID consistent is
 * left to the code that fills it.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import com.lanvilio.aqua.im_chat.ImMessage;

@Keep
public final class SessionBaseInfo {
    @Keep
    private long mSessionId;

    @Keep
    private int mType;

    @Keep
    private String mSessionName;

    @Keep
    private String mAvatarId;

    @Keep
    private SessionLocalAvatarInfo mLocalAvatarInfo;

    @Keep
    private int mContactGender;

    @Keep
    private long mDisplayTimestamp;

    @Keep
    private long mParentId;

    @Keep
    private String mPeerSingleChatterId;

    @Keep
    private int mUnreadCount;

    @Keep
    private boolean mIsInvalid;

    @Keep
    private String mDraft;

    @Keep
    private long mLastReadMessageId;

    @Keep
    private ImMessage mLastVisibleMessage;

    @Keep
    private String mLastVisibleMessageSenderName;

    @Keep
    private String mDesc;

    @Keep
    private boolean mHasUnProcessedApply;

    @Keep
    private int mUnReadAt;

    @Keep
    private int mMemberCount;

    @Keep
    private String mCreatorId;

    @Keep
    private int mMyRoleInServiceAccount;

    @Keep
    private long mEarliestVisibleMsgId;

    public SessionBaseInfo() {
        // Placeholders differ by field. Session ID, display timestamp, parent ID, unread count,
        // last read message ID, member count and service-account role start at -1. Type, gender,
        // unread-at and earliest visible message ID start at 0. An unset check must use -1 for the
        // first group and 0 for the second, where 0 may also be a real value.
        mSessionId = -1;
        mType = 0;
        mSessionName = "";
        mAvatarId = "";
        // Nested objects are created rather than left null, so getLocalAvatarInfo and
        // getLastVisibleMessage return an object on a fresh instance.
        mLocalAvatarInfo = new SessionLocalAvatarInfo();
        mContactGender = 0;
        mDisplayTimestamp = -1;
        mParentId = -1;
        mPeerSingleChatterId = "";
        mUnreadCount = -1;
        mIsInvalid = false;
        mDraft = "";
        mLastReadMessageId = -1;
        mLastVisibleMessage = new ImMessage();
        mLastVisibleMessageSenderName = "";
        mDesc = "";
        mHasUnProcessedApply = false;
        mUnReadAt = 0;
        mMemberCount = -1;
        mCreatorId = "";
        mMyRoleInServiceAccount = -1;
        mEarliestVisibleMsgId = 0;
    }

    @Keep
    public SessionBaseInfo(long mSessionId, int mType, String mSessionName, String mAvatarId, SessionLocalAvatarInfo mLocalAvatarInfo, int mContactGender, long mDisplayTimestamp, long mParentId, String mPeerSingleChatterId, int mUnreadCount, boolean mIsInvalid, String mDraft, long mLastReadMessageId, ImMessage mLastVisibleMessage, String mLastVisibleMessageSenderName, String mDesc, boolean mHasUnProcessedApply, int mUnReadAt, int mMemberCount, String mCreatorId, int mMyRoleInServiceAccount, long mEarliestVisibleMsgId) {
        // Assigns all 22 arguments positionally with no checks. Adjacent parameters often share a
        // type: displayTimestamp and parentId are both long, sessionName and avatarId are both
        // String, and lastVisibleMessageSenderName and desc are both String. Swapping such a pair
        // compiles and silently stores values in the wrong fields.
        this.mSessionId = mSessionId;
        this.mType = mType;
        this.mSessionName = mSessionName;
        this.mAvatarId = mAvatarId;
        this.mLocalAvatarInfo = mLocalAvatarInfo;
        this.mContactGender = mContactGender;
        this.mDisplayTimestamp = mDisplayTimestamp;
        this.mParentId = mParentId;
        this.mPeerSingleChatterId = mPeerSingleChatterId;
        this.mUnreadCount = mUnreadCount;
        this.mIsInvalid = mIsInvalid;
        this.mDraft = mDraft;
        this.mLastReadMessageId = mLastReadMessageId;
        this.mLastVisibleMessage = mLastVisibleMessage;
        this.mLastVisibleMessageSenderName = mLastVisibleMessageSenderName;
        this.mDesc = mDesc;
        this.mHasUnProcessedApply = mHasUnProcessedApply;
        this.mUnReadAt = mUnReadAt;
        this.mMemberCount = mMemberCount;
        this.mCreatorId = mCreatorId;
        this.mMyRoleInServiceAccount = mMyRoleInServiceAccount;
        this.mEarliestVisibleMsgId = mEarliestVisibleMsgId;
    }

    
    public String getAvatarId() {
        return mAvatarId;
    }
    
    /**
     * 单聊对端的性别
     * @return
     */
    
    public int getContactGender() {
        return mContactGender;
    }
    
    /**
     * 创建人ID
     * @return
     */
    
    public String getCreatorId() {
        return mCreatorId;
    }
    
    /**
     * 描述
     * @return
     */
    
    public String getDesc() {
        return mDesc;
    }
    
    
    public long getDisplayTimestamp() {
        return mDisplayTimestamp;
    }
    
    /**
     * 草稿
     * @return
     */
    
    public String getDraft() {
        return mDraft;
    }
    
    /**
     * 消息接收起始ID
     * @return
     */
    
    public long getEarliestVisibleMsgId() {
        return mEarliestVisibleMsgId;
    }
    
    /**
     * 是否有未处理的申请
     * @return
     */
    
    public boolean getHasUnProcessedApply() {
        return mHasUnProcessedApply;
    }
    
    /**
     * 会话是否失效
     * @return
     */
    
    public boolean getIsInvalid() {
        return mIsInvalid;
    }
    
    
    public long getLastReadMessageId() {
        // Read position as a message ID; a fresh instance reports -1 here but 0 from
        // getEarliestVisibleMsgId.
        return mLastReadMessageId;
    }
    
    
    public ImMessage getLastVisibleMessage() {
        // Returns the stored ImMessage reference itself, so changes made through it affect this
        // object and its toString output.
        return mLastVisibleMessage;
    }
    
    /**
     * 发送人名称
     * @return
     */
    
    public String getLastVisibleMessageSenderName() {
        return mLastVisibleMessageSenderName;
    }
    
    
    public SessionLocalAvatarInfo getLocalAvatarInfo() {
        // Returns the stored avatar-info reference, not a copy.
        return mLocalAvatarInfo;
    }
    
    /**
     * 群成员数
     * @return
     */
    
    public int getMemberCount() {
        return mMemberCount;
    }
    
    /**
     * 我在服务帐号中的角色
     * @return
     */
    
    public int getMyRoleInServiceAccount() {
        return mMyRoleInServiceAccount;
    }
    
    /**
     * 父级id
     * @return
     */
    
    public long getParentId() {
        return mParentId;
    }
    
    /**
     * 单聊对端ID 仅单聊会话具有该值
     * @return
     */
    
    public String getPeerSingleChatterId() {
        return mPeerSingleChatterId;
    }
    
    
    public long getSessionId() {
        return mSessionId;
    }
    
    
    public String getSessionName() {
        return mSessionName;
    }
    
    
    public int getType() {
        return mType;
    }
    
    
    public int getUnReadAt() {
        return mUnReadAt;
    }
    
    
    public int getUnreadCount() {
        // A fresh instance reports -1, which marks a count never set, as opposed to 0 for a
        // session set to have no unread messages.
        return mUnreadCount;
    }
    
    
    public SessionBaseInfo setAvatarId(String avatarId) {
        // Setters return this, so a chain such as setSessionName(n).setUnreadCount(0).setDraft(d)
        // updates one instance; none checks its argument, and null Strings are stored as given.
        mAvatarId = avatarId;
        return this;
    }
    
    /**
     * 单聊对端的性别
     * @param contactGender
     * @return
     */
    public SessionBaseInfo setContactGender(int contactGender) {
        mContactGender = contactGender;
        return this;
    }
    
    /**
     * 创建人ID
     * @param creatorId
     * @return
     */
    public SessionBaseInfo setCreatorId(String creatorId) {
        mCreatorId = creatorId;
        return this;
    }
    
    /**
     * 描述
     * @param desc
     * @return
     */
    public SessionBaseInfo setDesc(String desc) {
        mDesc = desc;
        return this;
    }
    
    
    public SessionBaseInfo setDisplayTimestamp(long displayTimestamp) {
        mDisplayTimestamp = displayTimestamp;
        return this;
    }
    
    /**
     * 草稿
     * @param draft
     * @return
     */
    public SessionBaseInfo setDraft(String draft) {
        // Stores the draft text as given; the default is an empty string, so an unset draft and a
        // cleared one look the same.
        mDraft = draft;
        return this;
    }
    
    /**
     * 消息接收起始ID
     * @param earliestVisibleMsgId
     * @return
     */
    public SessionBaseInfo setEarliestVisibleMsgId(long earliestVisibleMsgId) {
        mEarliestVisibleMsgId = earliestVisibleMsgId;
        return this;
    }
    
    /**
     * 是否有未处理的申请
     * @param hasUnProcessedApply
     * @return
     */
    public SessionBaseInfo setHasUnProcessedApply(boolean hasUnProcessedApply) {
        mHasUnProcessedApply = hasUnProcessedApply;
        return this;
    }
    
    /**
     * 会话是否失效
     * @param isInvalid
     * @return
     */
    public SessionBaseInfo setIsInvalid(boolean isInvalid) {
        mIsInvalid = isInvalid;
        return this;
    }
    
    
    public SessionBaseInfo setLastReadMessageId(long lastReadMessageId) {
        mLastReadMessageId = lastReadMessageId;
        return this;
    }
    
    
    public SessionBaseInfo setLastVisibleMessage(ImMessage lastVisibleMessage) {
        // Replaces the message reference; passing null makes getLastVisibleMessage return null and
        // toString print "lastVisibleMessage=null".
        mLastVisibleMessage = lastVisibleMessage;
        return this;
    }
    
    /**
     * 发送人名称
     * @param lastVisibleMessageSenderName
     * @return
     */
    public SessionBaseInfo setLastVisibleMessageSenderName(String lastVisibleMessageSenderName) {
        mLastVisibleMessageSenderName = lastVisibleMessageSenderName;
        return this;
    }
    
    
    public SessionBaseInfo setLocalAvatarInfo(SessionLocalAvatarInfo localAvatarInfo) {
        // Replaces the avatar-info reference; null is stored as given, unlike the object the
        // no-argument constructor provides.
        mLocalAvatarInfo = localAvatarInfo;
        return this;
    }
    
    /**
     * 群成员数
     * @param memberCount
     * @return
     */
    public SessionBaseInfo setMemberCount(int memberCount) {
        // Accepts any int, including the -1 that a fresh instance holds; nothing compares it with
        // any member list.
        mMemberCount = memberCount;
        return this;
    }
    
    /**
     * 我在服务帐号中的角色
     * @param myRoleInServiceAccount
     * @return
     */
    public SessionBaseInfo setMyRoleInServiceAccount(int myRoleInServiceAccount) {
        mMyRoleInServiceAccount = myRoleInServiceAccount;
        return this;
    }
    
    /**
     * 父级id
     * @param parentId
     * @return
     */
    public SessionBaseInfo setParentId(long parentId) {
        mParentId = parentId;
        return this;
    }
    
    /**
     * 单聊对端ID 仅单聊会话具有该值
     * @param peerSingleChatterId
     * @return
     */
    public SessionBaseInfo setPeerSingleChatterId(String peerSingleChatterId) {
        mPeerSingleChatterId = peerSingleChatterId;
        return this;
    }
    
    
    public SessionBaseInfo setSessionId(long sessionId) {
        // Changing the ID leaves every other field as it was, so an instance reused for another
        // session keeps the old name, counts and message unless those are set too.
        mSessionId = sessionId;
        return this;
    }
    
    
    public SessionBaseInfo setSessionName(String sessionName) {
        mSessionName = sessionName;
        return this;
    }
    
    
    public SessionBaseInfo setType(int type) {
        mType = type;
        return this;
    }
    
    
    public SessionBaseInfo setUnReadAt(int unReadAt) {
        mUnReadAt = unReadAt;
        return this;
    }
    
    
    public SessionBaseInfo setUnreadCount(int unreadCount) {
        // Takes any int, including negatives; -1 is the value the no-argument constructor uses.
        mUnreadCount = unreadCount;
        return this;
    }
    
    @Override
    public String toString() {
        // Prints all 22 fields in declaration order and calls toString on the nested avatar info
        // and last visible message, so the output grows with that message's own text; draft and
        // description appear in full.
        return "SessionBaseInfo{" 
                + "sessionId=" + mSessionId
                + ",type=" + mType
                + ",sessionName=" + mSessionName
                + ",avatarId=" + mAvatarId
                + ",localAvatarInfo=" + mLocalAvatarInfo
                + ",contactGender=" + mContactGender
                + ",displayTimestamp=" + mDisplayTimestamp
                + ",parentId=" + mParentId
                + ",peerSingleChatterId=" + mPeerSingleChatterId
                + ",unreadCount=" + mUnreadCount
                + ",isInvalid=" + mIsInvalid
                + ",draft=" + mDraft
                + ",lastReadMessageId=" + mLastReadMessageId
                + ",lastVisibleMessage=" + mLastVisibleMessage
                + ",lastVisibleMessageSenderName=" + mLastVisibleMessageSenderName
                + ",desc=" + mDesc
                + ",hasUnProcessedApply=" + mHasUnProcessedApply
                + ",unReadAt=" + mUnReadAt
                + ",memberCount=" + mMemberCount
                + ",creatorId=" + mCreatorId
                + ",myRoleInServiceAccount=" + mMyRoleInServiceAccount
                + ",earliestVisibleMsgId=" + mEarliestVisibleMsgId
                + ",}";
    }
}
