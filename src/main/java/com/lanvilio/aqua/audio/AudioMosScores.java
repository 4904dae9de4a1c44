/*
 * Pairs two NisqaMosScore values, one in mMic and one in mSpk, as a mutable holder with chained
 * setters.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class AudioMosScores {
    @Keep
    private NisqaMosScore mMic;
    @Keep
    private NisqaMosScore mSpk;

    /**
     * Creates two distinct NisqaMosScore objects, so both getters return non-null on a
     * default-built instance.
     */
    public AudioMosScores() {
        mMic = new NisqaMosScore();
        mSpk = new NisqaMosScore();
    }

    /**
     * Keeps the given references; they are not copied.
     */
    @Keep
    public AudioMosScores(NisqaMosScore mic, NisqaMosScore spk) {
        mMic = mic;
        mSpk = spk;
    }

    public NisqaMosScore getMic() {
        return mMic;
    }

    public NisqaMosScore getSpk() {
        return mSpk;
    }

    public AudioMosScores setMic(NisqaMosScore value) {
        mMic = value;
        return this;
    }

    public AudioMosScores setSpk(NisqaMosScore value) {
        mSpk = value;
        return this;
    }

    @Override
    public String toString() {
        return "AudioMosScores{" + "mic=" + mMic + "," + "spk=" + mSpk + "," + "}";
    }
}
