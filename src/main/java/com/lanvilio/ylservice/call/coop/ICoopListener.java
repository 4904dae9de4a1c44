package com.lanvilio.ylservice.call.coop;

/** The meeting's co-operation: what is shared with this device (a screen or a whiteboard) changed. */
public interface ICoopListener {
    void onCoopTypeChange();
}
