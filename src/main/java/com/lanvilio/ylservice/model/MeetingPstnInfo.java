package com.lanvilio.ylservice.model;

import java.io.Serializable;

/** A phone number that dials into the meeting. */
public class MeetingPstnInfo implements Serializable {
    private String location;
    private String number;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
