/*
 * Pairs two stream statistics objects, one for the send side and one for the receive side. The
 * no-arg constructor gives each side its own fresh object, while the other constructor and the
 * setters store the given references without copying, so callers share them. Setters return this
 * for chaining.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.meetingusers.types.MediaStreamStats;
@Keep
public final class MediaStats {
    public MediaStats() {
        mSend = new MediaStreamStats();
        mRecv = new MediaStreamStats();
    }

    @Keep
    public MediaStats(MediaStreamStats send, MediaStreamStats recv) {
        mSend = send;
        mRecv = recv;
    }

    @Keep
    private MediaStreamStats mSend;

    @Keep
    private MediaStreamStats mRecv;

    public MediaStreamStats getRecv() {
        return mRecv;
    }

    public MediaStreamStats getSend() {
        return mSend;
    }

    public MediaStats setRecv(MediaStreamStats recv) {
        mRecv = recv;
        return this;
    }

    public MediaStats setSend(MediaStreamStats send) {
        mSend = send;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        return "MediaStats{"
                + "send=" + this.mSend + ","
                + "recv=" + this.mRecv + ","
                + "}";
    }
}
