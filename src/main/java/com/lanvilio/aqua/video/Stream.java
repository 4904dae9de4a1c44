/*
 * Pairs a transport id and an int media direction with two Channel objects, one for sending and
 * one for receiving, in a mutable holder with chained setters.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class Stream {
    public Stream() {
        mTransportId = 0;
        // The default media direction is 3 rather than 0. Two separate Channel objects are
        // created, so send and receive do not start out as the same instance.
        mMediaDirection = 3;
        mChannelSend = new Channel();
        mChannelReceive = new Channel();
    }
    @Keep
    public Stream(int transportId, int mediaDirection, Channel channelSend, Channel channelReceive) {
        mTransportId = transportId;
        mMediaDirection = mediaDirection;
        mChannelSend = channelSend;
        mChannelReceive = channelReceive;
    }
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
    @Override
    public String toString() {
        // Each Channel is printed through its own toString, or as null when it is unset.
        return "Stream{" +
            "transportId=" + mTransportId + "," + 
"mediaDirection=" + mMediaDirection + "," + 
"channelSend=" + mChannelSend + "," + 
"channelReceive=" + mChannelReceive + "," + 
"}";
    }

    @Keep
    private int mTransportId;
    @Keep
    private int mMediaDirection;
    @Keep
    private Channel mChannelSend;
    @Keep
    private Channel mChannelReceive;
};
