/*
 * Error details for an invite: a business code, a reason code and a message, defaulting to 0, 0
 * and empty, with chained setters.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class InviteErrorInfo {
    @Keep
    private int mBizCode;

    @Keep
    private int mReasonCode;

    @Keep
    private String mMessage;

    public InviteErrorInfo() {
        mBizCode=0;
        mReasonCode=0;
        mMessage="";
    }
    /**
     * bizCode comes before reasonCode; both are int, so swapped arguments compile but end up in
     * the wrong fields.
     */
    @Keep
    public InviteErrorInfo(int bizCode_,int reasonCode_,String message_) {
        mBizCode =  bizCode_;
        mReasonCode =  reasonCode_;
        mMessage =  message_;
    }

    public int getBizCode() {
        return mBizCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getReasonCode() {
        return mReasonCode;
    }

    public InviteErrorInfo setBizCode(int bizCode_){
        mBizCode =  bizCode_;
        return this;
    }

    public InviteErrorInfo setMessage(String message_){
        mMessage =  message_;
        return this;
    }

    public InviteErrorInfo setReasonCode(int reasonCode_){
        mReasonCode =  reasonCode_;
        return this;
    }

    @Override
    public String toString() {
        // Example: new InviteErrorInfo(1, 2, "x") prints
        // InviteErrorInfo{bizCode=1,reasonCode=2,message=x,}.
        return "InviteErrorInfo{" +
        "bizCode=" + mBizCode +
            ",reasonCode=" + mReasonCode +
            ",message=" + mMessage +
            ",}";
    }
}
