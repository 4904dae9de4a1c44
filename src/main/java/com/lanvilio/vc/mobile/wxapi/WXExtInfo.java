/*
 * Serializable holder for three strings (a conference number, a conference password and a user
 * id), with a plain getter and setter for each, no checks, and any field possibly null.
 */
package com.lanvilio.vc.mobile.wxapi;

import java.io.Serializable;

public class WXExtInfo implements Serializable {
    private String conferenceNo;
    private String conferencePwd;
    private String userId;

    public String getConferenceNo() {
        return conferenceNo;
    }

    public void setConferenceNo(String conferenceNo) {
        this.conferenceNo = conferenceNo;
    }

    public String getConferencePwd() {
        return conferencePwd;
    }

    public void setConferencePwd(String conferencePwd) {
        this.conferencePwd = conferencePwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
