/*
 * Carries the settings for creating breakout rooms: an assignment type from UserAssignType, a room
 * count and a list of per-room entries, with chainable setters.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CreateBreakoutRoomParam {

    @Keep
    private int mType;
    @Keep
    private int mRoomNumber;
    @Keep
    private ArrayList<AssignRoom> mRooms;


    /**
     * Type 0 equals UserAssignType.AutoAssign, so a default param asks for automatic assignment
     * with zero rooms and an empty, non-null list.
     */
    public CreateBreakoutRoomParam() {
        mType = 0;
        mRoomNumber = 0;
        mRooms = new ArrayList<>();
    }

    /**
     * Nothing checks that roomNumber matches rooms.size(). The list reference is stored, not
     * copied, so later edits by the caller show up here.
     */
    @Keep
    public CreateBreakoutRoomParam(
        @UserAssignType int type,
        int roomNumber,
        ArrayList<AssignRoom> rooms) {
        this.mType = type;
        this.mRoomNumber = roomNumber;
        this.mRooms = rooms;
    }


    public int getRoomNumber() {
        return mRoomNumber;
    }

    public ArrayList<AssignRoom> getRooms() {
        return mRooms;
    }

    public int getType() {
        return mType;
    }

    public CreateBreakoutRoomParam setRoomNumber(int roomNumber) {
        this.mRoomNumber = roomNumber;
        return this;
    }

    public CreateBreakoutRoomParam setRooms(ArrayList<AssignRoom> rooms) {
        this.mRooms = rooms;
        return this;
    }

    public CreateBreakoutRoomParam setType(@UserAssignType int type) {
        this.mType = type;
        return this;
    }

    @Override
    public String toString() {
        return "CreateBreakoutRoomParam{" + "type=" + mType + ",roomNumber=" + mRoomNumber + ",rooms=" + mRooms + ",}";
    }
}
