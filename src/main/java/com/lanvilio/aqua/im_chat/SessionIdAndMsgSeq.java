/*
 * Pairs one long session ID with a list of boxed Long sequence numbers in a mutable holder with
 * chainable setters.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SessionIdAndMsgSeq {
    public SessionIdAndMsgSeq() {
        mSessionId = -1;
        // Session ID defaults to -1 and the list to a fresh empty one, so a default-built object
        // has no null list.
        mMsgSeqList = new ArrayList<>();
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionIdAndMsgSeq(
        long sessionId,
        ArrayList<Long> msgSeqList) {
        mSessionId = sessionId;
        mMsgSeqList = msgSeqList;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object; the elements are boxed
     * Long, so the list can hold null entries.
     */
    public ArrayList<Long> getMsgSeqList() {
        return mMsgSeqList;
    }

    public long getSessionId() {
        return mSessionId;
    }

    public SessionIdAndMsgSeq setMsgSeqList(ArrayList<Long> msgSeqList) {
        mMsgSeqList = msgSeqList;
        return this;
    }

    public SessionIdAndMsgSeq setSessionId(long sessionId) {
        mSessionId = sessionId;
        return this;
    }

    @Override
    public String toString() {
        return "SessionIdAndMsgSeq{"
            + "sessionId=" + mSessionId + ","
            + "msgSeqList=" + mMsgSeqList + ","
            + "}";
    }

    @Keep
    private long mSessionId;

    @Keep
    private ArrayList<Long> mMsgSeqList;
}
