/*
 * Holds one breakout room's index, subject and bid as a small mutable value object. Setters return
 * the same instance so calls can be chained, and toString prints all three fields for logging.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

@Keep
public final class BreakoutRoomSimpleItem {

    @Keep
    private int mIndex;
    @Keep
    private String mSubject;
    @Keep
    private String mBid;


    /**
     * Starts with index 0 and empty strings, so getters on a default instance return non-null
     * strings. The full constructor stores whatever it is given, null included.
     */
    public BreakoutRoomSimpleItem() {
        mIndex = 0;
        mSubject = "";
        mBid = "";
    }

    @Keep
    public BreakoutRoomSimpleItem(
        int index,
        String subject,
        String bid) {
        this.mIndex = index;
        this.mSubject = subject;
        this.mBid = bid;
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

    public BreakoutRoomSimpleItem setBid(String bid) {
        this.mBid = bid;
        return this;
    }

    public BreakoutRoomSimpleItem setIndex(int index) {
        this.mIndex = index;
        return this;
    }

    public BreakoutRoomSimpleItem setSubject(String subject) {
        this.mSubject = subject;
        return this;
    }

    @Override
    public String toString() {
        return "BreakoutRoomSimpleItem{" + "index=" + mIndex + ",subject=" + mSubject + ",bid=" + mBid + ",}";
    }
}
