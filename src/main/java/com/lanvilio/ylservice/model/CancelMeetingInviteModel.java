package com.lanvilio.ylservice.model;

/**
 * A meeting invitation that its sender took back: the meeting's number, the invitation's
 * transaction id, and the engine's code and message.
 */
public class CancelMeetingInviteModel {
    private String meetingNumber;
    private String inviteTransId;
    private int bizCode;
    private String message;

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getInviteTransId() {
        return inviteTransId;
    }

    public void setInviteTransId(String inviteTransId) {
        this.inviteTransId = inviteTransId;
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
