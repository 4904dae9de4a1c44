/*
 * Holds one snapshot of send and receive CodecStats plus one integer value, as a mutable bean
 * whose setters return the object so calls can be chained. The no-argument constructor fills every
 * field with fresh defaults, while the three-argument constructor stores the given references as
 * they are.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.talkhub.types.CodecStats;
@Keep
public final class Stats {
    /**
     * Keep on these fields and on the annotated constructor stops code shrinking from removing or
     * renaming them, which matters where they are reached by name, as through reflection or JNI.
     */
    private @Keep
    CodecStats mSend;
    private @Keep
    CodecStats mReceive;
    private @Keep
    int mStatisticsValue;

    public Stats() {
        this.mSend = new CodecStats();
        this.mReceive = new CodecStats();
        this.mStatisticsValue = 0;
    }

    @Keep
    public Stats(@NonNull CodecStats send, @NonNull CodecStats receive, int statisticsValue) {
        this.mSend = send;
        this.mReceive = receive;
        this.mStatisticsValue = statisticsValue;
    }

    @NonNull
    public CodecStats getReceive() {
        return this.mReceive;
    }

    @NonNull
    public CodecStats getSend() {
        return this.mSend;
    }

    public int getStatisticsValue() {
        return this.mStatisticsValue;
    }

    /**
     * The given object is stored by reference, not copied, so later changes made to it show up
     * here too.
     */
    @NonNull
    public Stats setReceive(@NonNull CodecStats receive) {
        this.mReceive = receive;
        return this;
    }

    @NonNull
    public Stats setSend(@NonNull CodecStats send) {
        this.mSend = send;
        return this;
    }

    @NonNull
    public Stats setStatisticsValue(int statisticsValue) {
        this.mStatisticsValue = statisticsValue;
        return this;
    }

    /**
     * Every field is followed by a comma, including the last, so the output reads
     * Stats{send=...,receive=...,statisticsValue=0,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Stats{");
        sb.append("send=").append(this.mSend).append(",");
        sb.append("receive=").append(this.mReceive).append(",");
        sb.append("statisticsValue=").append(this.mStatisticsValue).append(",");
        sb.append("}");
        return sb.toString();
    }
}
