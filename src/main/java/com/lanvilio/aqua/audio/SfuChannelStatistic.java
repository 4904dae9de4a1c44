/*
 * Holds a send and a receive SfuNetStatistic side by side; setters return this for chaining, and
 * toString nests each side's own text.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class SfuChannelStatistic {

    public SfuNetStatistic getRecv() {
        return mRecv;
    }

    public SfuNetStatistic getSend() {
        return mSend;
    }

    public SfuChannelStatistic setRecv(SfuNetStatistic recv) {
        this.mRecv = recv;
        return this;
    }

    public SfuChannelStatistic setSend(SfuNetStatistic send) {
        this.mSend = send;
        return this;
    }

    /**
     * Both sides start as SfuNetStatistic objects with every field at 0, so reading a value before
     * any update gives 0 rather than a null pointer.
     */
    public SfuChannelStatistic() {
        mSend = new SfuNetStatistic();
        mRecv = new SfuNetStatistic();
    }

    @Keep
    public SfuChannelStatistic(SfuNetStatistic send, SfuNetStatistic recv) {
        mSend = send;
        mRecv = recv;
    }

    @Override
    public String toString() {
        return "SfuChannelStatistic{send=" + mSend + ",recv=" + mRecv + ",}";
    }

    @Keep
    private SfuNetStatistic mSend;

    @Keep
    private SfuNetStatistic mRecv;
}
