/*
 * Holds eight integer figures, bitrate, package loss, delay and jitter, once for sending and once
 * for receiving, as a plain mutable value object. Nothing here computes, scales or checks them.
 * The constructor and setters store the ints as given, and TalkStats carries one instance.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class TalkStatsSum {
    private @Keep
    int mSendBitrate;
    private @Keep
    int mRecvBitrate;
    private @Keep
    int mSendPackageLoss;
    private @Keep
    int mRecvPackageLoss;
    private @Keep
    int mSendDelay;
    private @Keep
    int mRecvDelay;
    private @Keep
    int mSendJitter;
    private @Keep
    int mRecvJitter;

    /**
     * All figures start at zero, and a TalkStats built with its no-argument constructor reports
     * these zeros until real values are set.
     */
    public TalkStatsSum() {
        this.mSendBitrate = 0;
        this.mRecvBitrate = 0;
        this.mSendPackageLoss = 0;
        this.mRecvPackageLoss = 0;
        this.mSendDelay = 0;
        this.mRecvDelay = 0;
        this.mSendJitter = 0;
        this.mRecvJitter = 0;
    }

    /**
     * Each measure comes as a send and receive pair, in the order bitrate, package loss, delay,
     * jitter. Because all eight parameters are int, swapping two arguments still compiles, so
     * match this order exactly.
     */
    @Keep
    public TalkStatsSum(int sendBitrate, int recvBitrate, int sendPackageLoss, int recvPackageLoss, int sendDelay, int recvDelay, int sendJitter, int recvJitter) {
        this.mSendBitrate = sendBitrate;
        this.mRecvBitrate = recvBitrate;
        this.mSendPackageLoss = sendPackageLoss;
        this.mRecvPackageLoss = recvPackageLoss;
        this.mSendDelay = sendDelay;
        this.mRecvDelay = recvDelay;
        this.mSendJitter = sendJitter;
        this.mRecvJitter = recvJitter;
    }

    public int getRecvBitrate() {
        return this.mRecvBitrate;
    }

    public int getRecvDelay() {
        return this.mRecvDelay;
    }

    public int getRecvJitter() {
        return this.mRecvJitter;
    }

    /**
     * Returns the stored value exactly as it was set; no percentage or ratio is derived here.
     */
    public int getRecvPackageLoss() {
        return this.mRecvPackageLoss;
    }

    public int getSendBitrate() {
        return this.mSendBitrate;
    }

    public int getSendDelay() {
        return this.mSendDelay;
    }

    public int getSendJitter() {
        return this.mSendJitter;
    }

    public int getSendPackageLoss() {
        return this.mSendPackageLoss;
    }

    /**
     * Each setter returns this, so calls chain. For example, new
     * TalkStatsSum().setSendBitrate(500).setRecvBitrate(480) gives an object whose other six
     * figures stay 0.
     */
    @NonNull
    public TalkStatsSum setRecvBitrate(int recvBitrate) {
        this.mRecvBitrate = recvBitrate;
        return this;
    }

    @NonNull
    public TalkStatsSum setRecvDelay(int recvDelay) {
        this.mRecvDelay = recvDelay;
        return this;
    }

    @NonNull
    public TalkStatsSum setRecvJitter(int recvJitter) {
        this.mRecvJitter = recvJitter;
        return this;
    }

    @NonNull
    public TalkStatsSum setRecvPackageLoss(int recvPackageLoss) {
        this.mRecvPackageLoss = recvPackageLoss;
        return this;
    }

    @NonNull
    public TalkStatsSum setSendBitrate(int sendBitrate) {
        this.mSendBitrate = sendBitrate;
        return this;
    }

    @NonNull
    public TalkStatsSum setSendDelay(int sendDelay) {
        this.mSendDelay = sendDelay;
        return this;
    }

    @NonNull
    public TalkStatsSum setSendJitter(int sendJitter) {
        this.mSendJitter = sendJitter;
        return this;
    }

    @NonNull
    public TalkStatsSum setSendPackageLoss(int sendPackageLoss) {
        this.mSendPackageLoss = sendPackageLoss;
        return this;
    }

    /**
     * Fields print in constructor order with a comma after each, so a default instance gives
     * TalkStatsSum{sendBitrate=0,recvBitrate=0,...,recvJitter=0,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TalkStatsSum{");
        sb.append("sendBitrate=").append(this.mSendBitrate).append(",");
        sb.append("recvBitrate=").append(this.mRecvBitrate).append(",");
        sb.append("sendPackageLoss=").append(this.mSendPackageLoss).append(",");
        sb.append("recvPackageLoss=").append(this.mRecvPackageLoss).append(",");
        sb.append("sendDelay=").append(this.mSendDelay).append(",");
        sb.append("recvDelay=").append(this.mRecvDelay).append(",");
        sb.append("sendJitter=").append(this.mSendJitter).append(",");
        sb.append("recvJitter=").append(this.mRecvJitter).append(",");
        sb.append("}");
        return sb.toString();
    }
}
