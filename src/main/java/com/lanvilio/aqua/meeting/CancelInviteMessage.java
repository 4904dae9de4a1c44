/*
 * Carries six values for an invite message: meeting number, invite transaction id, title, inviter
 * name, an int business code and a message. Every string starts empty and the code starts at 0.
 * The full constructor sets all six at once, and each setter replaces one field and returns this
 * so calls chain. toString prints the fields in declaration order.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class CancelInviteMessage {

    public CancelInviteMessage() {
        super();
    }

    @Keep
    public CancelInviteMessage(String number, String transId, String title, String memberName, int bizCode, String message) {
        mMeetingNumber = number;
        mInviteTransId = transId;
        mTitle = title;
        mInviterName = memberName;
        mBizCode = bizCode;
        mMessage = message;
    }

    public int getBizCode() {
        return mBizCode;
    }

    public String getInviteTransId() {
        return mInviteTransId;
    }

    public String getInviterName() {
        return mInviterName;
    }

    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Takes any int; no range is checked.
     */
    public CancelInviteMessage setBizCode(int aBizCode) {
        mBizCode = aBizCode;
        return this;
    }

    public CancelInviteMessage setInviteTransId(String aInviteTransId) {
        mInviteTransId = aInviteTransId;
        return this;
    }

    public CancelInviteMessage setInviterName(String aInviterName) {
        mInviterName = aInviterName;
        return this;
    }

    /**
     * Stores the reference as given, so null is kept and later printed as null.
     */
    public CancelInviteMessage setMeetingNumber(String aMeetingNumber) {
        mMeetingNumber = aMeetingNumber;
        return this;
    }

    public CancelInviteMessage setMessage(String aMessage) {
        mMessage = aMessage;
        return this;
    }

    public CancelInviteMessage setTitle(String aTitle) {
        mTitle = aTitle;
        return this;
    }

    @Override
    public String toString() {
        // A new object prints as
        // CancelInviteMessage{meetingNumber=,inviteTransId=,title=,inviterName=,bizCode=0,message=,},
        // where each empty string leaves nothing after its equals sign.
        StringBuilder bld = new StringBuilder();
        bld.append("CancelInviteMessage{");
        bld.append("meetingNumber=");
        bld.append(mMeetingNumber);
        bld.append(",");
        bld.append("inviteTransId=");
        bld.append(mInviteTransId);
        bld.append(",");
        bld.append("title=");
        bld.append(mTitle);
        bld.append(",");
        bld.append("inviterName=");
        bld.append(mInviterName);
        bld.append(",");
        bld.append("bizCode=");
        bld.append(mBizCode);
        bld.append(",");
        bld.append("message=");
        bld.append(mMessage);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private String mMeetingNumber = "";
    @Keep
    private String mInviteTransId = "";
    @Keep
    private String mTitle = "";
    @Keep
    private String mInviterName = "";
    @Keep
    private int mBizCode = 0;
    @Keep
    private String mMessage = "";

}
