/*
 * Combines one BreakoutRoomOption with a list of BreakoutRoomItem entries as a mutable value
 * object. Setters return this, and both parts are held by reference.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class BreakoutRoomInfo {
    @Keep
    private BreakoutRoomOption mOption;
    @Keep
    private ArrayList<BreakoutRoomItem> mItems;

    /**
     * Both parts start as new, empty objects rather than null, so getOption and getItems return
     * objects that can be changed in place.
     */
    public BreakoutRoomInfo() {
        mOption = new BreakoutRoomOption();
        mItems = new ArrayList<>();
    }

    @Keep
    public BreakoutRoomInfo(
        BreakoutRoomOption option,
        ArrayList<BreakoutRoomItem> items
        ) {
        this.mOption = option;
        this.mItems = items;
    }

    public ArrayList<BreakoutRoomItem> getItems() {
        return mItems;
    }
    public BreakoutRoomOption getOption() {
        return mOption;
    }
    public BreakoutRoomInfo setItems(ArrayList<BreakoutRoomItem> items) {
        mItems = items;
        return this;
    }
    public BreakoutRoomInfo setOption(BreakoutRoomOption option) {
        mOption = option;
        return this;
    }

    @Override
    public String toString() {
        // The option and the list print through their own toString, so the output embeds each item
        // and the option in full.
        return "BreakoutRoomInfo{" +
                "option=" + mOption +
                ",items=" + mItems +
            ",}";
    }
}
