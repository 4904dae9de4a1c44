/*
 * Holds a snapshot of video stream statistics: a stream type, sent and primary received channel
 * stats, a list of further received channel stats, a signal strength, and send and receive
 * bandwidth totals. It is a plain mutable holder. Values come in through the all-argument
 * constructor or the chained setters and go out through the getters and toString, with no
 * computation between.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.video.types.VideoChannelStats;
@Keep
public final class VideoStreamStats {

    /**
     * video stream type.
     */
    @Keep
    private int mType;

    /**
     * sent video stream statistics.
     */
    @Keep
    private VideoChannelStats mSend;

    /**
     * primary received video stream statistics.
     */
    @Keep
    private VideoChannelStats mRecv;

    /**
     * received subscribe stream statistics.
     */
    @Keep
    private ArrayList<VideoChannelStats> mRecvList;

    /**
     * signal strength, default 0.
     */
    @Keep
    private int mSignalStrength;

    /**
     * total video stream send bandwidth
     */
    @Keep
    private int mSendBandwidth;

    /**
     * total video stream receive bandwidth
     */
    @Keep
    private int mRecvBandwidth;

    /**
     * Starts every number at 0 and fills each object field with a fresh empty instance, so the
     * getters on a default instance return non-null objects.
     */
    public VideoStreamStats() {
        this.mType = 0;
        this.mSend = new VideoChannelStats();
        this.mRecv = new VideoChannelStats();
        this.mRecvList = new ArrayList<>();
        this.mSignalStrength = 0;
        this.mSendBandwidth = 0;
        this.mRecvBandwidth = 0;
    }

    /**
     * Stores each argument as given, with no copying or null checks, so the caller's list and
     * channel objects are shared with this instance.
     */
    @Keep
    public VideoStreamStats(int type, VideoChannelStats send, VideoChannelStats recv, ArrayList<VideoChannelStats> recvList, int signalStrength, int sendBandwidth, int recvBandwidth) {
        this.mType = type;
        this.mSend = send;
        this.mRecv = recv;
        this.mRecvList = recvList;
        this.mSignalStrength = signalStrength;
        this.mSendBandwidth = sendBandwidth;
        this.mRecvBandwidth = recvBandwidth;
    }

    public VideoChannelStats getRecv() {
        return mRecv;
    }

    public int getRecvBandwidth() {
        return mRecvBandwidth;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public ArrayList<VideoChannelStats> getRecvList() {
        return mRecvList;
    }

    public VideoChannelStats getSend() {
        return mSend;
    }

    public int getSendBandwidth() {
        return mSendBandwidth;
    }

    public int getSignalStrength() {
        return mSignalStrength;
    }

    public int getType() {
        return mType;
    }

    /**
     * Every setter assigns its argument and returns this, so calls can be chained, for example new
     * VideoStreamStats().setType(1).setSendBandwidth(500).
     */
    public VideoStreamStats setRecv(VideoChannelStats value) {
        this.mRecv = value;
        return this;
    }

    public VideoStreamStats setRecvBandwidth(int value) {
        this.mRecvBandwidth = value;
        return this;
    }

    public VideoStreamStats setRecvList(ArrayList<VideoChannelStats> value) {
        this.mRecvList = value;
        return this;
    }

    public VideoStreamStats setSend(VideoChannelStats value) {
        this.mSend = value;
        return this;
    }

    public VideoStreamStats setSendBandwidth(int value) {
        this.mSendBandwidth = value;
        return this;
    }

    public VideoStreamStats setSignalStrength(int value) {
        this.mSignalStrength = value;
        return this;
    }

    public VideoStreamStats setType(int value) {
        this.mType = value;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as null. A default instance prints as
        // VideoStreamStats{type=0,send=...,recv=...,recvList=[],signalStrength=0,sendBandwidth=0,recvBandwidth=0,}
        // with a comma after the last field.
        return "VideoStreamStats{"
                + "type=" + mType + ","
                + "send=" + mSend + ","
                + "recv=" + mRecv + ","
                + "recvList=" + mRecvList + ","
                + "signalStrength=" + mSignalStrength + ","
                + "sendBandwidth=" + mSendBandwidth + ","
                + "recvBandwidth=" + mRecvBandwidth + ","
                + "}";
    }
}
