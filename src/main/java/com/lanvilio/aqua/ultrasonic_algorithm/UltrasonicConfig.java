/*
 * Mutable holder for the six parameters that UltrasonicAlgorithm's setEncoderConfig and
 * setDecoderConfig take, and that getEncoderConfig and getDecoderConfig return inside a Response.
 * Build one with the no-arg constructor and chained setters, each of which assigns one field and
 * returns this, or with the six-argument constructor. No method checks ranges or links fields:
 * mFrequencyNumber is not kept equal to the list's size, and zero or negative rates are stored as
 * given. The frequency list is held by reference, so editing it after handing it over changes this
 * config too.
 */
package com.lanvilio.aqua.ultrasonic_algorithm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class UltrasonicConfig {
    @Keep
    private int mFrequencyNumber;
    @Keep
    private ArrayList<Float> mFrequency;
    @Keep
    private float mAmplitude;
    @Keep
    private int mDataRate;
    @Keep
    private int mFrameSize;
    @Keep
    private int mSampleRate;

    /**
     * Defaults are all zero plus an empty, non-null list, so getFrequency never returns null on a
     * config built this way.
     */
    public UltrasonicConfig() {
        mFrequencyNumber = 0;
        mFrequency = new ArrayList<>();
        mAmplitude = 0.0f;
        mDataRate = 0;
        mFrameSize = 0;
        mSampleRate = 0;
    }

    @Keep
    public UltrasonicConfig(int frequencyNumber, ArrayList<Float> frequency, float amplitude, int dataRate, int frameSize, int sampleRate) {
        mFrequencyNumber = frequencyNumber;
        mFrequency = frequency;
        mAmplitude = amplitude;
        mDataRate = dataRate;
        mFrameSize = frameSize;
        mSampleRate = sampleRate;
    }

    public float getAmplitude() {
        return mAmplitude;
    }

    public int getDataRate() {
        return mDataRate;
    }

    public int getFrameSize() {
        return mFrameSize;
    }

    public ArrayList<Float> getFrequency() {
        return mFrequency;
    }

    public int getFrequencyNumber() {
        return mFrequencyNumber;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public UltrasonicConfig setAmplitude(float amplitude) {
        mAmplitude = amplitude;
        return this;
    }

    public UltrasonicConfig setDataRate(int dataRate) {
        mDataRate = dataRate;
        return this;
    }

    public UltrasonicConfig setFrameSize(int frameSize) {
        mFrameSize = frameSize;
        return this;
    }

    public UltrasonicConfig setFrequency(ArrayList<Float> frequency) {
        mFrequency = frequency;
        return this;
    }

    public UltrasonicConfig setFrequencyNumber(int frequencyNumber) {
        mFrequencyNumber = frequencyNumber;
        return this;
    }

    public UltrasonicConfig setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
        return this;
    }

    @Override
    public String toString() {
        return "UltrasonicConfig{" +
                "frequencyNumber=" + mFrequencyNumber +
                ",frequency=" + mFrequency +
                ",amplitude=" + mAmplitude +
                ",dataRate=" + mDataRate +
                ",frameSize=" + mFrameSize +
                ",sampleRate=" + mSampleRate +
                ",}";
    }
}
