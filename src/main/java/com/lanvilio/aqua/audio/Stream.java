/*
 * Describes one stream by a transport id, an int media direction, and separate send and receive
 * Channel objects. All four fields can be changed through setters that return this, and toString
 * nests the text of both channels.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class Stream {

    public Channel getChannelReceive() {
        return mChannelReceive;
    }

    public Channel getChannelSend() {
        return mChannelSend;
    }

    public int getMediaDirection() {
        return mMediaDirection;
    }

    public int getTransportId() {
        return mTransportId;
    }

    public Stream setChannelReceive(Channel channelReceive) {
        this.mChannelReceive = channelReceive;
        return this;
    }

    public Stream setChannelSend(Channel channelSend) {
        this.mChannelSend = channelSend;
        return this;
    }

    public Stream setMediaDirection(int mediaDirection) {
        this.mMediaDirection = mediaDirection;
        return this;
    }

    public Stream setTransportId(int transportId) {
        this.mTransportId = transportId;
        return this;
    }

    /**
     * mediaDirection defaults to 3 while transportId defaults to 0, so a Stream built with no
     * arguments and left unchanged reports direction 3.
     */
    public Stream() {
        mTransportId = 0;
        mMediaDirection = 3;
        mChannelSend = new Channel();
        mChannelReceive = new Channel();
    }

    /**
     * Shares the Channel references with the caller; mediaDirection is a plain int with no check,
     * so any value is stored.
     */
    @Keep
    public Stream(int transportId, int mediaDirection, Channel channelSend, Channel channelReceive) {
        mTransportId = transportId;
        mMediaDirection = mediaDirection;
        mChannelSend = channelSend;
        mChannelReceive = channelReceive;
    }

    @Override
    public String toString() {
        return "Stream{transportId=" + mTransportId + ",mediaDirection=" + mMediaDirection + ",channelSend=" + mChannelSend + ",channelReceive=" + mChannelReceive + ",}";
    }

    @Keep
    private int mTransportId;

    @Keep
    private int mMediaDirection;

    @Keep
    private Channel mChannelSend;

    @Keep
    private Channel mChannelReceive;
}
