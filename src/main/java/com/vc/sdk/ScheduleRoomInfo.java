/*
 * Carries one room's details as set at construction: three strings, three ints and a list of
 * location strings, readable by public field or getter, with toString printing all seven.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * A schedule record; its fields are those of com.lanvilio.aqua.schedule.RoomInfo.
 */
public final class ScheduleRoomInfo {

    public final String roomId;

    public final String name;

    public final String number;

    public final int type;

    /**
     * This is the caller's own ArrayList, not a copy, and getLocations returns that same object.
     * Adding to or clearing it afterwards changes what this room reports even though the field is
     * final. It may also be null.
     */
    public final ArrayList<String> locations;

    public final int conferenceRoomType;

    public final int conferenceCheckinStatus;

    public ScheduleRoomInfo(
            String roomId,
            String name,
            String number,
            int type,
            ArrayList<String> locations,
            int conferenceRoomType,
            int conferenceCheckinStatus) {
        this.roomId = roomId;
        this.name = name;
        this.number = number;
        this.type = type;
        this.locations = locations;
        this.conferenceRoomType = conferenceRoomType;
        this.conferenceCheckinStatus = conferenceCheckinStatus;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getLocations() {
        return locations;
    }

    public int getConferenceRoomType() {
        return conferenceRoomType;
    }

    public int getConferenceCheckinStatus() {
        return conferenceCheckinStatus;
    }

    @Override
    public String toString() {
        // locations prints through ArrayList.toString, for example [East, Floor 3], or as null
        // when no list was given.
        return "ScheduleRoomInfo{" +
                "roomId=" + roomId +
                ",name=" + name +
                ",number=" + number +
                ",type=" + type +
                ",locations=" + locations +
                ",conferenceRoomType=" + conferenceRoomType +
                ",conferenceCheckinStatus=" + conferenceCheckinStatus +
                "}";
    }
}
