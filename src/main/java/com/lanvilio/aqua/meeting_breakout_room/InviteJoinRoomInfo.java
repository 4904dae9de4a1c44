/*
 * Holds the room a user is invited to join, by index, subject and bid. It is a chainable mutable
 * holder with the same fields as BreakoutRoomSimpleItem, but the index is named roomIndex.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

@Keep
public final class InviteJoinRoomInfo {

    @Keep
    private int mRoomIndex;
    @Keep
    private String mSubject;
    @Keep
    private String mBid;


    /**
     * Starts at index 0 with empty strings. The three-argument constructor and setters store
     * values unchecked, so null strings are possible and print as null in toString.
     */
    public InviteJoinRoomInfo() {
        mRoomIndex = 0;
        mSubject = "";
        mBid = "";
    }

    @Keep
    public InviteJoinRoomInfo(
        int roomIndex,
        String subject,
        String bid) {
        this.mRoomIndex = roomIndex;
        this.mSubject = subject;
        this.mBid = bid;
    }


    public String getBid() {
        return mBid;
    }

    public int getRoomIndex() {
        return mRoomIndex;
    }

    public String getSubject() {
        return mSubject;
    }

    public InviteJoinRoomInfo setBid(String bid) {
        this.mBid = bid;
        return this;
    }

    public InviteJoinRoomInfo setRoomIndex(int roomIndex) {
        this.mRoomIndex = roomIndex;
        return this;
    }

    public InviteJoinRoomInfo setSubject(String subject) {
        this.mSubject = subject;
        return this;
    }

    @Override
    public String toString() {
        return "InviteJoinRoomInfo{" + "roomIndex=" + mRoomIndex + ",subject=" + mSubject + ",bid=" + mBid + ",}";
    }
}
