package com.lanvilio.aqua.meeting_chat;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingchat.types.DialogInfo;
/**
 * 对话
 */
@Keep
public final class Dialog {

    /**
     * 是否公聊对话
     */
    @Keep
    private boolean mIsPublic;

    /**
     * 未读消息数量
     */
    @Keep
    private int mUnreadCount;

    /**
     * 对话对象信息
     */
    @Keep
    private DialogInfo mInfo;

    /**
     * Not public, zero unread and an empty DialogInfo, so getInfo is non-null until setInfo.
     */
    public Dialog() {
        this.mIsPublic = false;
        this.mUnreadCount = 0;
        this.mInfo = new DialogInfo( );
    }
    /**
     * info is stored by reference, not copied; a null is accepted as is.
     */
    @Keep
    public Dialog(boolean isPublic, int unreadCount, DialogInfo info) {
        this.mIsPublic = isPublic;
        this.mUnreadCount = unreadCount;
        this.mInfo = info;
    }


    public DialogInfo getInfo() {
        return mInfo;
    }

    public boolean getIsPublic() {
        return mIsPublic;
    }

    public int getUnreadCount() {
        return mUnreadCount;
    }

    public Dialog setInfo(DialogInfo info) {
        this.mInfo = info;
        return this;
    }

    public Dialog setIsPublic(boolean isPublic) {
        this.mIsPublic = isPublic;
        return this;
    }

    public Dialog setUnreadCount(int unreadCount) {
        this.mUnreadCount = unreadCount;
        return this;
    }

    /**
     * 调试用
     * @return toString
     */
    @Override
    public String toString() {
        // The nested DialogInfo prints through its own toString, or as "null" when unset.
        StringBuilder ret = new StringBuilder();
        ret.append("{");
        ret.append("isPublic="+ mIsPublic);
        ret.append(",");
        ret.append("unreadCount="+ mUnreadCount);
        ret.append(",");
        ret.append("info="+ mInfo);
        ret.append(",");
        ret.append("}");
        return "Dialog" + ret.toString();
    }
};
