/*
 * Describes one share session: its talk id, a share type code and the list of ShareUserInfo
 * entries for the share sources. ShareStateObserver.onFinished hands one of these out together
 * with the finish reason.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.share.types.ShareUserInfo;
@Keep
public final class ShareInfo {
    public ShareInfo() {
        // The talk id starts at -1, so an unfilled object carries no real session id, and the list
        // starts empty rather than null.
        mTalkId = -1;
        mShareType = 0;
        mShareUserInfos = new ArrayList<>();
    }

    @Keep
    public ShareInfo(int talkId, int shareType, ArrayList<ShareUserInfo> shareUserInfos)
    {
        this.mTalkId = talkId;
        this.mShareType = shareType;
        this.mShareUserInfos = shareUserInfos;
    }

    //共享会话ID
    public  int getTalkId() { return mTalkId; }
    //共享类型 参考 InteractionSessionState
    public  int getShareType() { return mShareType; }
    //共享源信息
    public  ArrayList<ShareUserInfo> getShareUserInfos() { return mShareUserInfos; }
    public ShareInfo setTalkId(int talkId) { mTalkId = talkId; return this; }
    public ShareInfo setShareType(int shareType) { mShareType = shareType; return this; }
    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here.
     */
    public ShareInfo setShareUserInfos(ArrayList<ShareUserInfo> shareUserInfos) { mShareUserInfos = shareUserInfos; return this; }

    @Override
    public String toString()
    {StringBuilder builder = new StringBuilder(128);
        builder.append("ShareInfo").append("{");
        builder.append("talkId=").append(mTalkId).append(",");
        builder.append("shareType=").append(mShareType).append(",");
        builder.append("shareUserInfos=").append(mShareUserInfos).append(",");
        builder.append("}");
        return builder.toString();
    }

    @Keep
    private int mTalkId;

    @Keep
    private int mShareType;

    @Keep
    private ArrayList<ShareUserInfo> mShareUserInfos;
}
