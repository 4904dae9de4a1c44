/*
 * Describes one audio stream setup: the DTMF payload, an RTP keep-alive time, the Stream, the
 * chosen local and remote AudioCodec, the lists of local and remote codecs, and an RTP SSRC id.
 * Objects and lists are held by reference, so the getters hand out the same instances that later
 * reads and the string form use.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AudioStreamInfo {
    @Keep
    private int mPayloadDtmf;
    @Keep
    private int mRtpKeepLiveTime;
    @Keep
    private Stream mStream;
    @Keep
    private AudioCodec mLocalCodec;
    @Keep
    private AudioCodec mRemoteCodec;
    @Keep
    private ArrayList<AudioCodec> mLocalCodecs;
    @Keep
    private ArrayList<AudioCodec> mRemoteCodecs;
    @Keep
    private int mRtpSsrcId;

    /**
     * Allocates a new Stream, two new AudioCodec objects and two empty lists, so every reference
     * field starts non-null and the list getters can be iterated at once.
     */
    public AudioStreamInfo() {
        mPayloadDtmf = 0;
        mRtpKeepLiveTime = 0;
        mStream = new Stream();
        mLocalCodec = new AudioCodec();
        mRemoteCodec = new AudioCodec();
        mLocalCodecs = new ArrayList<>();
        mRemoteCodecs = new ArrayList<>();
        mRtpSsrcId = 0;
    }

    /**
     * Stores each reference as passed, null included, with no copy; a caller that later edits the
     * given lists changes this object's lists too.
     */
    @Keep
    public AudioStreamInfo(int payloadDtmf, int rtpKeepLiveTime, Stream stream, AudioCodec localCodec, AudioCodec remoteCodec, ArrayList<AudioCodec> localCodecs, ArrayList<AudioCodec> remoteCodecs, int rtpSsrcId) {
        mPayloadDtmf = payloadDtmf;
        mRtpKeepLiveTime = rtpKeepLiveTime;
        mStream = stream;
        mLocalCodec = localCodec;
        mRemoteCodec = remoteCodec;
        mLocalCodecs = localCodecs;
        mRemoteCodecs = remoteCodecs;
        mRtpSsrcId = rtpSsrcId;
    }

    public AudioCodec getLocalCodec() {
        return mLocalCodec;
    }

    /**
     * Returns the stored list itself, so adding or removing codecs through it changes this object.
     */
    public ArrayList<AudioCodec> getLocalCodecs() {
        return mLocalCodecs;
    }

    public int getPayloadDtmf() {
        return mPayloadDtmf;
    }

    public AudioCodec getRemoteCodec() {
        return mRemoteCodec;
    }

    public ArrayList<AudioCodec> getRemoteCodecs() {
        return mRemoteCodecs;
    }

    public int getRtpKeepLiveTime() {
        return mRtpKeepLiveTime;
    }

    public int getRtpSsrcId() {
        return mRtpSsrcId;
    }

    public Stream getStream() {
        return mStream;
    }

    public AudioStreamInfo setLocalCodec(AudioCodec value) {
        mLocalCodec = value;
        return this;
    }

    /**
     * Replaces the reference; a null here makes getLocalCodecs return null and toString print
     * null.
     */
    public AudioStreamInfo setLocalCodecs(ArrayList<AudioCodec> value) {
        mLocalCodecs = value;
        return this;
    }

    public AudioStreamInfo setPayloadDtmf(int value) {
        mPayloadDtmf = value;
        return this;
    }

    public AudioStreamInfo setRemoteCodec(AudioCodec value) {
        mRemoteCodec = value;
        return this;
    }

    public AudioStreamInfo setRemoteCodecs(ArrayList<AudioCodec> value) {
        mRemoteCodecs = value;
        return this;
    }

    public AudioStreamInfo setRtpKeepLiveTime(int value) {
        mRtpKeepLiveTime = value;
        return this;
    }

    public AudioStreamInfo setRtpSsrcId(int value) {
        mRtpSsrcId = value;
        return this;
    }

    public AudioStreamInfo setStream(Stream value) {
        mStream = value;
        return this;
    }

    /**
     * Nested values print through their own toString and the list's bracketed form, e.g.
     * localCodecs=[] for an empty list, and null fields print as null.
     */
    @Override
    public String toString() {
        return "AudioStreamInfo{"
                + "payloadDtmf=" + mPayloadDtmf + ","
                + "rtpKeepLiveTime=" + mRtpKeepLiveTime + ","
                + "stream=" + mStream + ","
                + "localCodec=" + mLocalCodec + ","
                + "remoteCodec=" + mRemoteCodec + ","
                + "localCodecs=" + mLocalCodecs + ","
                + "remoteCodecs=" + mRemoteCodecs + ","
                + "rtpSsrcId=" + mRtpSsrcId + ","
                + "}";
    }
}
