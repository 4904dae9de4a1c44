package com.lanvilio.group.types;

/** The chat server's answer to a member limit query: its reason code (0 is success) and the limit. */
public class FetchMemberNumLimitResult {
    private final int reasonCode;
    private final int memberNumLimit;

    public FetchMemberNumLimitResult(int reasonCode, int memberNumLimit) {
        this.reasonCode = reasonCode;
        this.memberNumLimit = memberNumLimit;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public int getMemberNumLimit() {
        return memberNumLimit;
    }
}
