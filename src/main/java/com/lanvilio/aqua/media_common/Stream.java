/*
 * Bundles a transport id, a media direction and a send and a receive Channel for one stream. The
 * fields are read and written through getters and chaining setters, and toString prints all four.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class Stream {

    /**
     * Starts with transport id 0, direction 3 and two new Channel objects, so neither channel
     * getter returns null.
     */
    public Stream() {
        super();
        mChannelSend = new Channel();
        mChannelReceive = new Channel();
    }

    @Keep
    public Stream(int streamId, int direction, Channel outChannel, Channel inChannel) {
        mTransportId = streamId;
        mMediaDirection = direction;
        mChannelSend = outChannel;
        mChannelReceive = inChannel;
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

    public Stream setChannelReceive(Channel aChannelReceive) {
        mChannelReceive = aChannelReceive;
        return this;
    }

    public Stream setChannelSend(Channel aChannelSend) {
        mChannelSend = aChannelSend;
        return this;
    }

    public Stream setMediaDirection(int aMediaDirection) {
        mMediaDirection = aMediaDirection;
        return this;
    }

    public Stream setTransportId(int aTransportId) {
        mTransportId = aTransportId;
        return this;
    }

    @Override
    public String toString() {
        // Output looks like
        // Stream{transportId=0,mediaDirection=3,channelSend=...,channelReceive=...,}, with each
        // channel printed by its own toString.
        StringBuilder bld = new StringBuilder();
        bld.append("Stream{");
        bld.append("transportId=");
        bld.append(mTransportId);
        bld.append(",");
        bld.append("mediaDirection=");
        bld.append(mMediaDirection);
        bld.append(",");
        bld.append("channelSend=");
        bld.append(mChannelSend);
        bld.append(",");
        bld.append("channelReceive=");
        bld.append(mChannelReceive);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private int mTransportId = 0;
    @Keep
    private int mMediaDirection = 3;
    @Keep
    private Channel mChannelSend;
    @Keep
    private Channel mChannelReceive;

}
