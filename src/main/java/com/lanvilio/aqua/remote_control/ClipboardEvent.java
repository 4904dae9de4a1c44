/*
 * Mutable holder pairing an int flag with a string payload, passed to
 * RemoteControl.sendClipboardEvent. The setters return the same object, so calls can be chained,
 * as in new ClipboardEvent().setFlag(1).setData("x").
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class ClipboardEvent {
    @Keep
    private int mFlag;
    @Keep
    private String mData;

    /**
     * The no-argument form starts with flag 0 and an empty string, so getData does not return null
     * unless null is later stored.
     */
    public ClipboardEvent() {
        mFlag = 0;
        mData = "";
    }

    /**
     * The values are stored unchecked; a null data prints as data=null in toString.
     */
    @Keep
    public ClipboardEvent(int flag, String data) {
        this.mFlag = flag;
        this.mData = data;
    }

    public String getData() {
        return mData;
    }

    public int getFlag() {
        return mFlag;
    }

    public ClipboardEvent setData(String data) {
        this.mData = data;
        return this;
    }

    public ClipboardEvent setFlag(int flag) {
        this.mFlag = flag;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClipboardEvent{"
                + "flag=" + mFlag + ","
                + "data=" + mData + ","
                + "}";
    }
}
