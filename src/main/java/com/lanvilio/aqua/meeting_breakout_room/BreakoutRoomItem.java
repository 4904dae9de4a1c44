/*
 * Describes one breakout room entry with an int index, a subject, a bid and a list of
 * BreakoutRoomUser objects. It is a mutable value object whose setters return this for chaining.
 * The users list is shared by reference rather than copied.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class BreakoutRoomItem {
    @Keep
    private int mIndex;
    @Keep
    private String mSubject;
    @Keep
    private String mBid;
    @Keep
    private ArrayList<BreakoutRoomUser> mUsers;

    /**
     * Starts with index 0, empty strings and an empty list, so users can be added directly through
     * getUsers.
     */
    public BreakoutRoomItem() {
        mIndex = 0;
        mSubject = "";
        mBid = "";
        mUsers = new ArrayList<>();
    }

    @Keep
    public BreakoutRoomItem(
        int index,
        String subject,
        String bid,
        ArrayList<BreakoutRoomUser> users
        ) {
        this.mIndex = index;
        this.mSubject = subject;
        this.mBid = bid;
        // Keeps the caller's list itself, so edits made on either side are seen by both.
        this.mUsers = users;
    }

    public String getBid() {
        return mBid;
    }
    public int getIndex() {
        return mIndex;
    }
    public String getSubject() {
        return mSubject;
    }
    public ArrayList<BreakoutRoomUser> getUsers() {
        return mUsers;
    }
    public BreakoutRoomItem setBid(String bid) {
        mBid = bid;
        return this;
    }
    public BreakoutRoomItem setIndex(int index) {
        mIndex = index;
        return this;
    }
    public BreakoutRoomItem setSubject(String subject) {
        mSubject = subject;
        return this;
    }
    public BreakoutRoomItem setUsers(ArrayList<BreakoutRoomUser> users) {
        mUsers = users;
        return this;
    }

    @Override
    public String toString() {
        // The users list prints the way ArrayList renders it, e.g. [a, b], with each entry taken
        // from BreakoutRoomUser's toString.
        return "BreakoutRoomItem{" +
                "index=" + mIndex +
                ",subject=" + mSubject +
                ",bid=" + mBid +
                ",users=" + mUsers +
            ",}";
    }
}
