/*
 * Describes one meeting participant as the breakout-room feature sees them: who they are, their
 * role, which room they belong to (by index, bid and subject), and flags for joined, in-meeting,
 * pre-assigned and breakout-enabled. It is a plain mutable holder with no checks between fields,
 * so a caller can set isJoinBreakoutRoom true while roomIndex stays 0. Setters return this for
 * chaining, and toString lists every field.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

@Keep
public final class BreakoutRoomUser {

    @Keep
    private int mUserId;
    @Keep
    private String mSubjectId;
    @Keep
    private String mDisplayName;
    @Keep
    private int mRole;
    @Keep
    private boolean mIsJoinBreakoutRoom;
    @Keep
    private int mRoomIndex;
    @Keep
    private String mBid;
    @Keep
    private String mRoomSubject;
    @Keep
    private boolean mIsInMeeting;
    @Keep
    private boolean mIsPreAssign;
    @Keep
    private boolean mBreakoutRoomEnable;


    /**
     * Zeros numbers and empties strings so a default user has no null fields. mBreakoutRoomEnable
     * is the one field that starts true, so a fresh instance counts as enabled unless set
     * otherwise.
     */
    public BreakoutRoomUser() {
        mUserId = 0;
        mSubjectId = "";
        mDisplayName = "";
        mRole = 0;
        mIsJoinBreakoutRoom = false;
        mRoomIndex = 0;
        mBid = "";
        mRoomSubject = "";
        mIsInMeeting = false;
        mIsPreAssign = false;
        mBreakoutRoomEnable = true;
    }

    /**
     * Takes every field in declaration order and stores each as given, with no null or range
     * checks. Passing arguments in the wrong order still compiles when neighbours share a type,
     * for example swapping isInMeeting and isPreAssign.
     */
    @Keep
    public BreakoutRoomUser(
        int userId,
        String subjectId,
        String displayName,
        int role,
        boolean isJoinBreakoutRoom,
        int roomIndex,
        String bid,
        String roomSubject,
        boolean isInMeeting,
        boolean isPreAssign,
        boolean breakoutRoomEnable) {
        this.mUserId = userId;
        this.mSubjectId = subjectId;
        this.mDisplayName = displayName;
        this.mRole = role;
        this.mIsJoinBreakoutRoom = isJoinBreakoutRoom;
        this.mRoomIndex = roomIndex;
        this.mBid = bid;
        this.mRoomSubject = roomSubject;
        this.mIsInMeeting = isInMeeting;
        this.mIsPreAssign = isPreAssign;
        this.mBreakoutRoomEnable = breakoutRoomEnable;
    }


    public String getBid() {
        return mBid;
    }

    /**
     * Returns true for a default-constructed user, unlike the other boolean getters, which start
     * false.
     */
    public boolean getBreakoutRoomEnable() {
        return mBreakoutRoomEnable;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public boolean getIsInMeeting() {
        return mIsInMeeting;
    }

    public boolean getIsJoinBreakoutRoom() {
        return mIsJoinBreakoutRoom;
    }

    public boolean getIsPreAssign() {
        return mIsPreAssign;
    }

    public int getRole() {
        return mRole;
    }

    public int getRoomIndex() {
        return mRoomIndex;
    }

    public String getRoomSubject() {
        return mRoomSubject;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Like every setter here, assigns the field and returns this, so new
     * BreakoutRoomUser().setUserId(7).setRoomIndex(2) builds an object in one expression.
     */
    public BreakoutRoomUser setBid(String bid) {
        this.mBid = bid;
        return this;
    }

    public BreakoutRoomUser setBreakoutRoomEnable(boolean breakoutRoomEnable) {
        this.mBreakoutRoomEnable = breakoutRoomEnable;
        return this;
    }

    public BreakoutRoomUser setDisplayName(String displayName) {
        this.mDisplayName = displayName;
        return this;
    }

    public BreakoutRoomUser setIsInMeeting(boolean isInMeeting) {
        this.mIsInMeeting = isInMeeting;
        return this;
    }

    public BreakoutRoomUser setIsJoinBreakoutRoom(boolean isJoinBreakoutRoom) {
        this.mIsJoinBreakoutRoom = isJoinBreakoutRoom;
        return this;
    }

    public BreakoutRoomUser setIsPreAssign(boolean isPreAssign) {
        this.mIsPreAssign = isPreAssign;
        return this;
    }

    public BreakoutRoomUser setRole(int role) {
        this.mRole = role;
        return this;
    }

    public BreakoutRoomUser setRoomIndex(int roomIndex) {
        this.mRoomIndex = roomIndex;
        return this;
    }

    public BreakoutRoomUser setRoomSubject(String roomSubject) {
        this.mRoomSubject = roomSubject;
        return this;
    }

    public BreakoutRoomUser setSubjectId(String subjectId) {
        this.mSubjectId = subjectId;
        return this;
    }

    public BreakoutRoomUser setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * Concatenates all eleven fields, so a null string field prints as the text null rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "BreakoutRoomUser{" + "userId=" + mUserId + ",subjectId=" + mSubjectId + ",displayName=" + mDisplayName + ",role=" + mRole + ",isJoinBreakoutRoom=" + mIsJoinBreakoutRoom + ",roomIndex=" + mRoomIndex + ",bid=" + mBid + ",roomSubject=" + mRoomSubject + ",isInMeeting=" + mIsInMeeting + ",isPreAssign=" + mIsPreAssign + ",breakoutRoomEnable=" + mBreakoutRoomEnable + ",}";
    }
}
