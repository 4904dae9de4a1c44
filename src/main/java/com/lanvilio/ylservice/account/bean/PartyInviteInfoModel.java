package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** Inviting people into the enterprise: the link to share and how many requests wait for review. */
public class PartyInviteInfoModel implements Serializable {
    private int auditCount;
    private String inviteUrl;

    public int getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(int auditCount) {
        this.auditCount = auditCount;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
