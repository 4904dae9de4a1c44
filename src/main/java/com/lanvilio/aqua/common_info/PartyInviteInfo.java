/*
 * Carries an invitation's URL and the number of invitations that passed review, as a mutable value
 * object with chainable setters and a toString for logs.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

/**
 * 邀请函信息 PartyInviteInfo
 * 邀请函地址
 * @field  inviteUrl
 * 邀请函审核通过个数
 * @field  auditCount
 * 
 */
@Keep
public final class PartyInviteInfo{
    
    ///代码中不要去修改，暴露给jni使用
    @Keep
    private String mInviteUrl;                                                            ///< 邀请函地址
    @Keep
    private int mAuditCount;                                                            ///< 邀请函审核通过个数
    
    /**
     * A default object has an empty URL and a count of 0, printing
     * PartyInviteInfo{inviteUrl=,auditCount=0,}.
     */
    public PartyInviteInfo(){
        mInviteUrl = "";
        mAuditCount = 0;
    }
    
    /**
     * Both values are stored as given: the count is not checked for being negative and the URL is
     * not parsed.
     */
    @Keep
    public PartyInviteInfo(String inviteUrl, int auditCount) {
        mInviteUrl = inviteUrl;
        mAuditCount = auditCount;
    }
    
    public int getAuditCount(){
        return mAuditCount;
    }
    
    public String getInviteUrl(){
        return mInviteUrl;
    }
    
    public PartyInviteInfo setAuditCount(int auditCount){
        mAuditCount = auditCount;
        return this;
    }
    
    public PartyInviteInfo setInviteUrl(String inviteUrl){
        mInviteUrl = inviteUrl;
        return this;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PartyInviteInfo{");
        sb.append("inviteUrl=").append(mInviteUrl);
        sb.append(",auditCount=").append(mAuditCount);
        sb.append(",}");
        
        return sb.toString();
    }
}
