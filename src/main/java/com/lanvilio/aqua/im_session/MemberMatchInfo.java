/*
 * Pairs a MemberItem with a string of match content, so one result carries both the member and the
 * text it matched on. Both parts can be replaced through chained setters. The no-argument
 * constructor fills them with a default MemberItem and an empty string, so neither getter returns
 * null on a fresh instance.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class MemberMatchInfo {
    @Keep
    private MemberItem mMemberItem;

    @Keep
    private String mMatchContent;

    public MemberMatchInfo() {
        mMemberItem = new MemberItem();
        mMatchContent = "";
    }

    @Keep
    public MemberMatchInfo(MemberItem mMemberItem, String mMatchContent) {
        // Stores both arguments by reference with no null check; the MemberItem is shared with the
        // caller, not copied.
        this.mMemberItem = mMemberItem;
        this.mMatchContent = mMatchContent;
    }

    
    
    public String getMatchContent() {
        return mMatchContent;
    }
    
    
    public MemberItem getMemberItem() {
        return mMemberItem;
    }
    
    
    public MemberMatchInfo setMatchContent(String matchContent) {
        mMatchContent = matchContent;
        return this;
    }
    
    
    public MemberMatchInfo setMemberItem(MemberItem memberItem) {
        mMemberItem = memberItem;
        return this;
    }
    
    @Override
    public String toString() {
        return "MemberMatchInfo{" 
                + "memberItem=" + mMemberItem
                + ",matchContent=" + mMatchContent
                + ",}";
    }
}
