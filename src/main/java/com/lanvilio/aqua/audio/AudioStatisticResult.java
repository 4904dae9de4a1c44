/*
 * Carries one audio statistics snapshot: send and receive validity flags, the codec and MOS score
 * for each direction, and a signal level. It is a plain mutable bean with a zeroed default
 * constructor, an all-values constructor, getters, chained setters and a string form.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

/**
 * 音频统计结果
 */
@Keep
public final class AudioStatisticResult {
    /**
     * Nothing in this class links a valid flag to its direction's codec or MOS, so each setter
     * changes only its own field.
     */
    @Keep
    private boolean mSendValid;
    @Keep
    private boolean mRecvValid;
    @Keep
    private int mSendCodec;
    @Keep
    private int mRecvCodec;
    @Keep
    private int mSendMos;
    @Keep
    private int mRecvMos;
    @Keep
    private int mSignalLevel;

    /**
     * Defaults are false for both flags and 0 for every int, so a fresh instance reports both
     * directions as not valid.
     */
    public AudioStatisticResult() {
        mSendValid = false;
        mRecvValid = false;
        mSendCodec = 0;
        mRecvCodec = 0;
        mSendMos = 0;
        mRecvMos = 0;
        mSignalLevel = 0;
    }

    /**
     * Parameters follow declaration order; mixing up the four int codec and MOS arguments compiles
     * without error since they share a type.
     */
    @Keep
    public AudioStatisticResult(boolean sendValid, boolean recvValid, int sendCodec, int recvCodec, int sendMos, int recvMos, int signalLevel) {
        mSendValid = sendValid;
        mRecvValid = recvValid;
        mSendCodec = sendCodec;
        mRecvCodec = recvCodec;
        mSendMos = sendMos;
        mRecvMos = recvMos;
        mSignalLevel = signalLevel;
    }

    public int getRecvCodec() {
        return mRecvCodec;
    }

    public int getRecvMos() {
        return mRecvMos;
    }

    public boolean getRecvValid() {
        return mRecvValid;
    }

    public int getSendCodec() {
        return mSendCodec;
    }

    public int getSendMos() {
        return mSendMos;
    }

    public boolean getSendValid() {
        return mSendValid;
    }

    public int getSignalLevel() {
        return mSignalLevel;
    }

    /**
     * Each setter assigns without range checks and returns this for chaining.
     */
    public AudioStatisticResult setRecvCodec(int value) {
        mRecvCodec = value;
        return this;
    }

    public AudioStatisticResult setRecvMos(int value) {
        mRecvMos = value;
        return this;
    }

    public AudioStatisticResult setRecvValid(boolean value) {
        mRecvValid = value;
        return this;
    }

    public AudioStatisticResult setSendCodec(int value) {
        mSendCodec = value;
        return this;
    }

    public AudioStatisticResult setSendMos(int value) {
        mSendMos = value;
        return this;
    }

    public AudioStatisticResult setSendValid(boolean value) {
        mSendValid = value;
        return this;
    }

    public AudioStatisticResult setSignalLevel(int value) {
        mSignalLevel = value;
        return this;
    }

    /**
     * Booleans print as true or false and the text keeps a trailing comma, e.g.
     * sendValid=false,...,signalLevel=0,}.
     */
    @Override
    public String toString() {
        return "AudioStatisticResult{"
                + "sendValid=" + mSendValid + ","
                + "recvValid=" + mRecvValid + ","
                + "sendCodec=" + mSendCodec + ","
                + "recvCodec=" + mRecvCodec + ","
                + "sendMos=" + mSendMos + ","
                + "recvMos=" + mRecvMos + ","
                + "signalLevel=" + mSignalLevel + ","
                + "}";
    }
}
