package com.lanvilio.ylservice.model;

import java.io.Serializable;

/** An address that joins the meeting by IP call. */
public class MeetingIpCallInfo implements Serializable {
    private String location;
    private String ip;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
