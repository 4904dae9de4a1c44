/*
 * Pairs two long values, a session ID and a message ID, in a mutable holder with chainable
 * setters.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionIdAndMsgId {
    public SessionIdAndMsgId() {
        // Both default to -1 rather than 0.
        mSessionId = -1;
        mMsgId = -1;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionIdAndMsgId(
        long sessionId,
        long msgId) {
        // Values are stored as given; negatives, including -1, are not rejected.
        mSessionId = sessionId;
        mMsgId = msgId;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public long getSessionId() {
        return mSessionId;
    }

    public SessionIdAndMsgId setMsgId(long msgId) {
        mMsgId = msgId;
        return this;
    }

    /**
     * Setters chain, so new SessionIdAndMsgId().setSessionId(7).setMsgId(9) gives toString
     * SessionIdAndMsgId{sessionId=7,msgId=9,}.
     */
    public SessionIdAndMsgId setSessionId(long sessionId) {
        mSessionId = sessionId;
        return this;
    }

    @Override
    public String toString() {
        return "SessionIdAndMsgId{"
            + "sessionId=" + mSessionId + ","
            + "msgId=" + mMsgId + ","
            + "}";
    }

    @Keep
    private long mSessionId;

    @Keep
    private long mMsgId;
}
