/*
 * Bundles a block of audio samples with its final channel and final sample-rate values; the
 * samples are boxed Shorts in an ArrayList.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AudioFrameData {
    @Keep
    private int mFinalChannel;
    @Keep
    private int mFinalSampleRate;
    @Keep
    private ArrayList<Short> mAudioData;

    /**
     * Starts at zero channel and sample rate with a new empty list, so getAudioData returns
     * non-null until a null is set.
     */
    public AudioFrameData() {
        mFinalChannel = 0;
        mFinalSampleRate = 0;
        mAudioData = new ArrayList<>();
    }

    /**
     * The list reference is stored, not copied, just as in setAudioData, so changes the caller
     * makes later show through getAudioData.
     */
    @Keep
    public AudioFrameData(int finalChannel, int finalSampleRate, ArrayList<Short> audioData) {
        mFinalChannel = finalChannel;
        mFinalSampleRate = finalSampleRate;
        mAudioData = audioData;
    }

    public ArrayList<Short> getAudioData() {
        return mAudioData;
    }

    public int getFinalChannel() {
        return mFinalChannel;
    }

    public int getFinalSampleRate() {
        return mFinalSampleRate;
    }

    public AudioFrameData setAudioData(ArrayList<Short> value) {
        mAudioData = value;
        return this;
    }

    public AudioFrameData setFinalChannel(int value) {
        mFinalChannel = value;
        return this;
    }

    public AudioFrameData setFinalSampleRate(int value) {
        mFinalSampleRate = value;
        return this;
    }

    /**
     * ArrayList.toString prints every sample, e.g. audioData=[1, -2, 3], so a long frame gives a
     * long string.
     */
    @Override
    public String toString() {
        return "AudioFrameData{" + "finalChannel=" + mFinalChannel + "," + "finalSampleRate=" + mFinalSampleRate + "," + "audioData=" + mAudioData + "," + "}";
    }
}
