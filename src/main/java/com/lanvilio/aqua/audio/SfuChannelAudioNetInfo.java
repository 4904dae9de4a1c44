/*
 * Pairs two AudioNetInfo objects, one for send and one for receive, in a mutable holder whose
 * setters return this so calls can be chained.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class SfuChannelAudioNetInfo {

    public AudioNetInfo getRecv() {
        return mRecv;
    }

    public AudioNetInfo getSend() {
        return mSend;
    }

    public SfuChannelAudioNetInfo setRecv(AudioNetInfo recv) {
        this.mRecv = recv;
        return this;
    }

    public SfuChannelAudioNetInfo setSend(AudioNetInfo send) {
        this.mSend = send;
        return this;
    }

    public SfuChannelAudioNetInfo() {
        mSend = new AudioNetInfo();
        mRecv = new AudioNetInfo();
    }

    /**
     * Stores the given references as they are, so later changes made through the caller's objects
     * show up here; null is not rejected.
     */
    @Keep
    public SfuChannelAudioNetInfo(AudioNetInfo send, AudioNetInfo recv) {
        mSend = send;
        mRecv = recv;
    }

    @Override
    public String toString() {
        return "SfuChannelAudioNetInfo{send=" + mSend + ",recv=" + mRecv + ",}";
    }

    @Keep
    private AudioNetInfo mSend;

    @Keep
    private AudioNetInfo mRecv;
}
