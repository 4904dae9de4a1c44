/*
 * Bundles a talk id, a call id, a channel id, an incoming flag and a coopshareTransV2 flag into
 * one mutable value. Values come from the five-argument constructor or from setters that each
 * return this for chaining. Fields left unset stay at zero, an empty call id and false.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class AnnotationP2PTransferConfig {
    /**
     * Keeps every default, so an unset call id reads as an empty string rather than null.
     */
    public AnnotationP2PTransferConfig() {}

    @Keep
    public AnnotationP2PTransferConfig(int talkId, String callId, int channelId, boolean incoming, boolean coopshareTransV2) {
        this.mTalkId = talkId;
        this.mCallId = callId;
        this.mChannelId = channelId;
        this.mIncoming = incoming;
        this.mCoopshareTransV2 = coopshareTransV2;
    }

    public String getCallId() {
        return mCallId;
    }

    public int getChannelId() {
        return mChannelId;
    }

    public boolean getCoopshareTransV2() {
        return mCoopshareTransV2;
    }

    public boolean getIncoming() {
        return mIncoming;
    }

    public int getTalkId() {
        return mTalkId;
    }

    public AnnotationP2PTransferConfig setCallId(String callId) {
        this.mCallId = callId;
        return this;
    }

    public AnnotationP2PTransferConfig setChannelId(int channelId) {
        this.mChannelId = channelId;
        return this;
    }

    public AnnotationP2PTransferConfig setCoopshareTransV2(boolean coopshareTransV2) {
        this.mCoopshareTransV2 = coopshareTransV2;
        return this;
    }

    public AnnotationP2PTransferConfig setIncoming(boolean incoming) {
        this.mIncoming = incoming;
        return this;
    }

    public AnnotationP2PTransferConfig setTalkId(int talkId) {
        this.mTalkId = talkId;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field with a trailing comma before the closing brace. For example, talkId
        // 3, callId c and channelId 7 give
        // AnnotationP2PTransferConfig{talkId=3,callId=c,channelId=7,incoming=false,coopshareTransV2=false,}.
        return "AnnotationP2PTransferConfig{" +
                "talkId=" + mTalkId + "," +
                "callId=" + mCallId + "," +
                "channelId=" + mChannelId + "," +
                "incoming=" + mIncoming + "," +
                "coopshareTransV2=" + mCoopshareTransV2 + "," +
                "}";
    }

    @Keep
    private int mTalkId = 0;

    @Keep
    private String mCallId = "";

    @Keep
    private int mChannelId = 0;

    @Keep
    private boolean mIncoming = false;

    @Keep
    private boolean mCoopshareTransV2 = false;
}
