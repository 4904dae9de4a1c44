/*
 * Records one BoHelp state: a room index, a bid, whether the state is active, the requesting
 * user's id and display name, the responding user's id, and an end-reason code. It is a mutable
 * value object whose setters each replace one field and return this, so several updates can be
 * chained. toString lists all seven fields in declaration order.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

@Keep
public final class BoHelpInfo {
    @Keep
    private int mRoomIndex;
    @Keep
    private String mBid;
    @Keep
    private boolean mIsInBoHelpState;
    @Keep
    private int mRequestorUserId;
    @Keep
    private String mRequestorDisplayName;
    @Keep
    private int mResponderUserId;
    /**
     * Stored as a plain int with no range check, so values outside BoHelpEndReason's 1 to 5 are
     * kept as given.
     */
    @Keep
    private int mEndReason;

    /**
     * Defaults are index 0, empty strings, not in the state, both user ids 0, and end reason 1,
     * which equals BoHelpEndReason.None.
     */
    public BoHelpInfo() {
        mRoomIndex = 0;
        mBid = "";
        mIsInBoHelpState = false;
        mRequestorUserId = 0;
        mRequestorDisplayName = "";
        mResponderUserId = 0;
        mEndReason = 1;
    }

    @Keep
    public BoHelpInfo(
        int roomIndex,
        String bid,
        boolean isInBoHelpState,
        int requestorUserId,
        String requestorDisplayName,
        int responderUserId,
        int endReason
        ) {
        // Every argument is stored unchecked, so a null bid or display name is kept and prints as
        // null.
        this.mRoomIndex = roomIndex;
        this.mBid = bid;
        this.mIsInBoHelpState = isInBoHelpState;
        this.mRequestorUserId = requestorUserId;
        this.mRequestorDisplayName = requestorDisplayName;
        this.mResponderUserId = responderUserId;
        this.mEndReason = endReason;
    }

    public String getBid() {
        return mBid;
    }
    public int getEndReason() {
        return mEndReason;
    }
    public boolean getIsInBoHelpState() {
        return mIsInBoHelpState;
    }
    public String getRequestorDisplayName() {
        return mRequestorDisplayName;
    }
    public int getRequestorUserId() {
        return mRequestorUserId;
    }
    public int getResponderUserId() {
        return mResponderUserId;
    }
    public int getRoomIndex() {
        return mRoomIndex;
    }
    public BoHelpInfo setBid(String bid) {
        mBid = bid;
        return this;
    }
    public BoHelpInfo setEndReason(int endReason) {
        mEndReason = endReason;
        return this;
    }
    public BoHelpInfo setIsInBoHelpState(boolean isInBoHelpState) {
        mIsInBoHelpState = isInBoHelpState;
        return this;
    }
    public BoHelpInfo setRequestorDisplayName(String requestorDisplayName) {
        mRequestorDisplayName = requestorDisplayName;
        return this;
    }
    public BoHelpInfo setRequestorUserId(int requestorUserId) {
        mRequestorUserId = requestorUserId;
        return this;
    }
    public BoHelpInfo setResponderUserId(int responderUserId) {
        mResponderUserId = responderUserId;
        return this;
    }
    public BoHelpInfo setRoomIndex(int roomIndex) {
        mRoomIndex = roomIndex;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints
        // BoHelpInfo{roomIndex=0,bid=,isInBoHelpState=false,requestorUserId=0,requestorDisplayName=,responderUserId=0,endReason=1,}.
        return "BoHelpInfo{" +
                "roomIndex=" + mRoomIndex +
                ",bid=" + mBid +
                ",isInBoHelpState=" + mIsInBoHelpState +
                ",requestorUserId=" + mRequestorUserId +
                ",requestorDisplayName=" + mRequestorDisplayName +
                ",responderUserId=" + mResponderUserId +
                ",endReason=" + mEndReason +
            ",}";
    }
}
