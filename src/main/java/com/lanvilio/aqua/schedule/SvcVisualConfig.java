/*
 * Groups upstream and downstream bandwidth with upstream negotiation mode, portrait resolution and
 * share resolution codes in a mutable holder with chainable setters. The code fields are plain
 * ints rather than Data wrappers, so any int can be stored. Bandwidth values are kept as strings
 * and are never parsed in this class.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class SvcVisualConfig {
    /**
     * The int fields default to 0, which equals SvcUpNegotiationMode.Invalid and
     * ShareResolution.Invalid, and both bandwidth strings start empty.
     */
    public SvcVisualConfig() {
        mSvcUpMaxBandwidth = "";
        mSvcUpNegotiationMode = 0;
        mSvcUpPortraitResolution = 0;
        mSvcUpShareResolution = 0;
        mSvcDownMaxBandwidth = "";
    }

    /**
     * Because bandwidth is a String, an empty or non-numeric value passes through unchanged.
     */
    @Keep
    private String mSvcUpMaxBandwidth;

    @Keep
    private int mSvcUpNegotiationMode;

    @Keep
    private int mSvcUpPortraitResolution;

    @Keep
    private int mSvcUpShareResolution;

    @Keep
    private String mSvcDownMaxBandwidth;

    /**
     * Stores its five arguments unchanged, so null strings remain null.
     */
    @Keep
    public SvcVisualConfig(String svcUpMaxBandwidth,
                           int svcUpNegotiationMode,
                           int svcUpPortraitResolution,
                           int svcUpShareResolution,
                           String svcDownMaxBandwidth) {
        mSvcUpMaxBandwidth = svcUpMaxBandwidth;
        mSvcUpNegotiationMode = svcUpNegotiationMode;
        mSvcUpPortraitResolution = svcUpPortraitResolution;
        mSvcUpShareResolution = svcUpShareResolution;
        mSvcDownMaxBandwidth = svcDownMaxBandwidth;
    }

    public String getSvcDownMaxBandwidth() {
        return mSvcDownMaxBandwidth;
    }

    public String getSvcUpMaxBandwidth() {
        return mSvcUpMaxBandwidth;
    }

    public int getSvcUpNegotiationMode() {
        return mSvcUpNegotiationMode;
    }

    public int getSvcUpPortraitResolution() {
        return mSvcUpPortraitResolution;
    }

    public int getSvcUpShareResolution() {
        return mSvcUpShareResolution;
    }

    public SvcVisualConfig setSvcDownMaxBandwidth(String svcDownMaxBandwidth) {
        mSvcDownMaxBandwidth = svcDownMaxBandwidth;
        return this;
    }

    public SvcVisualConfig setSvcUpMaxBandwidth(String svcUpMaxBandwidth) {
        mSvcUpMaxBandwidth = svcUpMaxBandwidth;
        return this;
    }

    public SvcVisualConfig setSvcUpNegotiationMode(int svcUpNegotiationMode) {
        mSvcUpNegotiationMode = svcUpNegotiationMode;
        return this;
    }

    public SvcVisualConfig setSvcUpPortraitResolution(int svcUpPortraitResolution) {
        mSvcUpPortraitResolution = svcUpPortraitResolution;
        return this;
    }

    public SvcVisualConfig setSvcUpShareResolution(int svcUpShareResolution) {
        mSvcUpShareResolution = svcUpShareResolution;
        return this;
    }

    /**
     * Prints fields in declaration order. A default instance gives
     * SvcVisualConfig{svcUpMaxBandwidth=,svcUpNegotiationMode=0,svcUpPortraitResolution=0,svcUpShareResolution=0,svcDownMaxBandwidth=,}.
     */
    @Override
    public String toString() {
        return "SvcVisualConfig{" +
                "svcUpMaxBandwidth=" + mSvcUpMaxBandwidth +
                ",svcUpNegotiationMode=" + mSvcUpNegotiationMode +
                ",svcUpPortraitResolution=" + mSvcUpPortraitResolution +
                ",svcUpShareResolution=" + mSvcUpShareResolution +
                ",svcDownMaxBandwidth=" + mSvcDownMaxBandwidth +
                ",}";
    }
}
