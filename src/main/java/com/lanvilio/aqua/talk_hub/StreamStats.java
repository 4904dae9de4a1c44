/*
 * Carries stream statistics as a send ChannelStats, a receive ChannelStats, a list of further
 * receive ChannelStats, and three integers for signal strength and send and receive bandwidth.
 * Values go in through the six-argument constructor or the chained setters and come back unchanged
 * through the getters, and nothing here computes or checks them. The no-argument constructor gives
 * non-null empty objects and zero integers, so the NonNull getters hold on a fresh instance.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.lanvilio.aqua.talkhub.types.ChannelStats;
@Keep
public final class StreamStats {
    private @Keep
    ChannelStats mSend;
    private @Keep
    ChannelStats mRecv;
    /**
     * Held by reference: the list passed to the constructor or to setRecvList is the same list
     * that getRecvList hands out, so adding to it through any holder changes this object.
     */
    private @Keep
    ArrayList<ChannelStats> mRecvList;
    private @Keep
    int mSignalStrength;
    private @Keep
    int mSendBandwidth;
    private @Keep
    int mRecvBandwidth;

    public StreamStats() {
        this.mSend = new ChannelStats();
        this.mRecv = new ChannelStats();
        this.mRecvList = new ArrayList<>();
        this.mSignalStrength = 0;
        this.mSendBandwidth = 0;
        this.mRecvBandwidth = 0;
    }

    /**
     * NonNull is only an annotation for tools and nothing checks it at run time, so a null passed
     * here is stored and later returned by a getter that promises non-null.
     */
    @Keep
    public StreamStats(@NonNull ChannelStats send, @NonNull ChannelStats recv,
                       @NonNull ArrayList<ChannelStats> recvList, int signalStrength,
                       int sendBandwidth, int recvBandwidth) {
        this.mSend = send;
        this.mRecv = recv;
        this.mRecvList = recvList;
        this.mSignalStrength = signalStrength;
        this.mSendBandwidth = sendBandwidth;
        this.mRecvBandwidth = recvBandwidth;
    }

    @NonNull
    public ChannelStats getRecv() {
        return this.mRecv;
    }

    public int getRecvBandwidth() {
        return this.mRecvBandwidth;
    }

    @NonNull
    public ArrayList<ChannelStats> getRecvList() {
        return this.mRecvList;
    }

    @NonNull
    public ChannelStats getSend() {
        return this.mSend;
    }

    public int getSendBandwidth() {
        return this.mSendBandwidth;
    }

    public int getSignalStrength() {
        return this.mSignalStrength;
    }

    @NonNull
    public StreamStats setRecv(@NonNull ChannelStats recv) {
        this.mRecv = recv;
        return this;
    }

    @NonNull
    public StreamStats setRecvBandwidth(int recvBandwidth) {
        this.mRecvBandwidth = recvBandwidth;
        return this;
    }

    @NonNull
    public StreamStats setRecvList(@NonNull ArrayList<ChannelStats> recvList) {
        this.mRecvList = recvList;
        return this;
    }

    @NonNull
    public StreamStats setSend(@NonNull ChannelStats send) {
        this.mSend = send;
        return this;
    }

    @NonNull
    public StreamStats setSendBandwidth(int sendBandwidth) {
        this.mSendBandwidth = sendBandwidth;
        return this;
    }

    @NonNull
    public StreamStats setSignalStrength(int signalStrength) {
        this.mSignalStrength = signalStrength;
        return this;
    }

    /**
     * The list prints through its own toString in [a, b] form, and a comma follows every field,
     * e.g. StreamStats{...,recvBandwidth=0,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamStats{");
        sb.append("send=").append(this.mSend).append(",");
        sb.append("recv=").append(this.mRecv).append(",");
        sb.append("recvList=").append(this.mRecvList).append(",");
        sb.append("signalStrength=").append(this.mSignalStrength).append(",");
        sb.append("sendBandwidth=").append(this.mSendBandwidth).append(",");
        sb.append("recvBandwidth=").append(this.mRecvBandwidth).append(",");
        sb.append("}");
        return sb.toString();
    }
}
