/*
 * Pairs a message string with a map from string keys to Long values as a mutable bean. Setters
 * return this so calls chain, and getData returns the stored map itself rather than a copy.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public final class CrashReason {
    /**
     * Starts with an empty message and an empty map, so neither getter of a fresh object returns
     * null.
     */
    public CrashReason()
    {
        mMsg = "";
        mData = new HashMap<>();
    }

    @Keep
    public CrashReason(final String msg, final HashMap<String, Long> data) {
        this.mMsg = msg;
        this.mData = data;
    }

    public HashMap<String, Long> getData() {
        return mData;
    }

    public String getMsg() {
        return mMsg;
    }

    public CrashReason setData(final HashMap<String, Long> data) {
        this.mData = data;
        return this;
    }

    public CrashReason setMsg(final String msg) {
        this.mMsg = msg;
        return this;
    }


    @Override
    public String toString() {
        return "CrashReason{" + "msg=" + mMsg + ",data=" + mData +",}";
    }

    // Fields
    @Keep
    private String mMsg;
    @Keep
    private HashMap<String, Long> mData;
}
