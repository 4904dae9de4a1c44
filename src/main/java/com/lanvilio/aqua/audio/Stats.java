/*
 * Bundles send and receive CodecStats with one extra int, statisticsValue, in a mutable holder
 * whose setters return this for chaining.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class Stats {

    public CodecStats getReceive() {
        return mReceive;
    }

    public CodecStats getSend() {
        return mSend;
    }

    public int getStatisticsValue() {
        return mStatisticsValue;
    }

    public Stats setReceive(CodecStats receive) {
        this.mReceive = receive;
        return this;
    }

    public Stats setSend(CodecStats send) {
        this.mSend = send;
        return this;
    }

    public Stats setStatisticsValue(int statisticsValue) {
        this.mStatisticsValue = statisticsValue;
        return this;
    }

    /**
     * Both CodecStats start as new objects and statisticsValue starts at 0, so the getters return
     * non-null values until a setter replaces them.
     */
    public Stats() {
        mSend = new CodecStats();
        mReceive = new CodecStats();
        mStatisticsValue = 0;
    }

    @Keep
    public Stats(CodecStats send, CodecStats receive, int statisticsValue) {
        mSend = send;
        mReceive = receive;
        mStatisticsValue = statisticsValue;
    }

    @Override
    public String toString() {
        // Embeds the text of each CodecStats through its own toString; a null side prints as null.
        return "Stats{send=" + mSend + ",receive=" + mReceive + ",statisticsValue=" + mStatisticsValue + ",}";
    }

    @Keep
    private CodecStats mSend;

    @Keep
    private CodecStats mReceive;

    @Keep
    private int mStatisticsValue;
}
