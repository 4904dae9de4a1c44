/*
 * Pairs an on/off flag for voice broadcast with the BroadcastSender tied to it.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

@Keep
public final class BroadcastVoiceInfo {

    @Keep
    private boolean mIsOn;
    @Keep
    private BroadcastSender mSender;


    /**
     * Creates a default sender instead of leaving it null, so getSender().getUserId() works on a
     * fresh instance. The other constructor and setSender store any reference given, null
     * included.
     */
    public BroadcastVoiceInfo() {
        mIsOn = false;
        mSender = new BroadcastSender();
    }

    @Keep
    public BroadcastVoiceInfo(
        boolean isOn,
        BroadcastSender sender) {
        this.mIsOn = isOn;
        this.mSender = sender;
    }


    public boolean getIsOn() {
        return mIsOn;
    }

    public BroadcastSender getSender() {
        return mSender;
    }

    public BroadcastVoiceInfo setIsOn(boolean isOn) {
        this.mIsOn = isOn;
        return this;
    }

    public BroadcastVoiceInfo setSender(BroadcastSender sender) {
        this.mSender = sender;
        return this;
    }

    @Override
    public String toString() {
        // Nests the sender's own toString, or the text null when no sender is set.
        return "BroadcastVoiceInfo{" + "isOn=" + mIsOn + ",sender=" + mSender + ",}";
    }
}
