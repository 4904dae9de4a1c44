/*
 * Holds what is needed to join a meeting, namely its number, a password and an int id, as a bean
 * whose setters return the instance for chaining. The no-argument constructor sets both strings to
 * empty and the id to 0. The full constructor stores its arguments without checks, nulls included.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

/**
 * 加入会议参数
 */
@Keep
public final class JoinMeetingParams {
    @Keep
    private String mMeetingNumber;
    @Keep
    private String mPassword;
    @Keep
    private int mAplUseId;

    public JoinMeetingParams() {
        mMeetingNumber = "";
        mPassword = "";
        mAplUseId = 0;
    }

    @Keep
    public JoinMeetingParams(String meetingNumber, String password, int aplUseId) {
        this.mMeetingNumber = meetingNumber;
        this.mPassword = password;
        this.mAplUseId = aplUseId;
    }

    public int getAplUseId() {
        return mAplUseId;
    }

    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    public String getPassword() {
        return mPassword;
    }

    public JoinMeetingParams setAplUseId(int aplUseId) {
        this.mAplUseId = aplUseId;
        return this;
    }

    public JoinMeetingParams setMeetingNumber(String meetingNumber) {
        this.mMeetingNumber = meetingNumber;
        return this;
    }

    public JoinMeetingParams setPassword(String password) {
        this.mPassword = password;
        return this;
    }

    @Override
    public String toString() {
        // Joins the three fields in declaration order; a default instance gives
        // JoinMeetingParams{meetingNumber=,password=,aplUseId=0,}.
        return "JoinMeetingParams{" +
                "meetingNumber=" + mMeetingNumber +
                "," + "password=" + mPassword +
                "," + "aplUseId=" + mAplUseId +
                "," + '}';
    }
}
