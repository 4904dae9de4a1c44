/*
 * Pairs two AudioNetInfo values, one for the send side and one for the receive side, in a mutable
 * holder. Its setters return the same instance so calls can be chained.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class SfuChannelAudioNetInfo {

    /**
     * The no-argument form fills both sides with fresh AudioNetInfo objects, so both getters start
     * out non-null.
     */
    public SfuChannelAudioNetInfo() {
        super();
        mSend = new AudioNetInfo();
        mRecv = new AudioNetInfo();
    }

    @Keep
    public SfuChannelAudioNetInfo(AudioNetInfo send, AudioNetInfo recv) {
        mSend = send;
        mRecv = recv;
    }

    public AudioNetInfo getRecv() {
        return mRecv;
    }

    public AudioNetInfo getSend() {
        return mSend;
    }

    public SfuChannelAudioNetInfo setRecv(AudioNetInfo aRecv) {
        mRecv = aRecv;
        return this;
    }

    public SfuChannelAudioNetInfo setSend(AudioNetInfo aSend) {
        mSend = aSend;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder bld = new StringBuilder();
        bld.append("SfuChannelAudioNetInfo{");
        bld.append("send=");
        bld.append(mSend);
        bld.append(",");
        bld.append("recv=");
        bld.append(mRecv);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private AudioNetInfo mSend;
    @Keep
    private AudioNetInfo mRecv;

}
