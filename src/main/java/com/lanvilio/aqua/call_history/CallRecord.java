/*
 * Pairs an int state with one CallRecordInfo; its setters return this for chaining.
 */
package com.lanvilio.aqua.call_history;

import androidx.annotation.Keep;

@Keep
public final class CallRecord {
    /**
     * The default record holds state 0 and a fresh CallRecordInfo, so getInfo returns a non-null
     * object unless setInfo or the other constructor passes null.
     */
    public CallRecord() {
        mState = 0;
        mInfo = new CallRecordInfo();
    }

    @Keep
    public CallRecord(int state, CallRecordInfo info) {
        mState = state;
        mInfo = info;
    }

    public CallRecordInfo getInfo() {
        return mInfo;
    }

    public int getState() {
        return mState;
    }

    public CallRecord setInfo(CallRecordInfo info) {
        mInfo = info;
        return this;
    }

    public CallRecord setState(int state) {
        mState = state;
        return this;
    }

    @Override
    public String toString() {
        return "CallRecord{" +
                "state=" + mState + "," +
                "info=" + mInfo + "," +
                '}';
    }


    @Keep
    private int mState;
    @Keep
    private CallRecordInfo mInfo;
}
