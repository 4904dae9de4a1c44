/*
 * Serializable list item that pairs a MeetingMember with a checked flag for selection. The
 * constructor takes the member's display name and number at build time. Later changes on the
 * member show up here only through the setters. A null member leaves every reference null and the
 * flag false.
 */
package com.lanvilio.call.model;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;

import java.io.Serializable;

public class AppointPersenterModel implements Serializable {
    private String mName;
    private String mNumber;
    private MeetingMember mRoomMember;
    private boolean isChecked;

    /**
     * Returning early on null keeps the getters from failing, but they then return null.
     */
    public AppointPersenterModel(MeetingMember roomMember) {
        if (null == roomMember) {
            return;
        }
        mRoomMember = roomMember;
        setName(roomMember.getDisplayName());
        setNumber(roomMember.getNumber());
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String number) {
        this.mNumber = number;
    }

    public MeetingMember getRoomMember() {
        return mRoomMember;
    }

    public void setRoomMember(MeetingMember roomMember) {
        this.mRoomMember = roomMember;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
