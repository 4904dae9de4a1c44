/*
 * Filters breakout-room user queries by a list of roles and a list of room indexes. It is the
 * argument type of MeetingBreakoutRoom.getBreakoutRoomUsers and searchBreakoutRoomUsers.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting_common.UserRole;

import java.util.ArrayList;

@Keep
public final class UserQueryInfo {

    /**
     * Holds UserRole.Data wrappers instead of bare ints, since an ArrayList cannot hold
     * primitives.
     */
    @Keep
    private ArrayList<UserRole.Data> mRoles;
    @Keep
    private ArrayList<Integer> mRoomIndexes;


    /**
     * Starts with two empty, non-null lists. The other constructor and the setters keep the
     * caller's list references without copying.
     */
    public UserQueryInfo() {
        mRoles = new ArrayList<>();
        mRoomIndexes = new ArrayList<>();
    }

    @Keep
    public UserQueryInfo(
        ArrayList<UserRole.Data> roles,
        ArrayList<Integer> roomIndexes) {
        this.mRoles = roles;
        this.mRoomIndexes = roomIndexes;
    }


    public ArrayList<UserRole.Data> getRoles() {
        return mRoles;
    }

    public ArrayList<Integer> getRoomIndexes() {
        return mRoomIndexes;
    }

    public UserQueryInfo setRoles(ArrayList<UserRole.Data> roles) {
        this.mRoles = roles;
        return this;
    }

    public UserQueryInfo setRoomIndexes(ArrayList<Integer> roomIndexes) {
        this.mRoomIndexes = roomIndexes;
        return this;
    }

    @Override
    public String toString() {
        return "UserQueryInfo{" + "roles=" + mRoles + ",roomIndexes=" + mRoomIndexes + ",}";
    }
}
