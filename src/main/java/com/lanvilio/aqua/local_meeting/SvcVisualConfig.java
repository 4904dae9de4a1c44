/*
 * Holds five int settings in a mutable value object: upstream and downstream bandwidth caps, an
 * upstream negotiation mode, and upstream portrait and share resolution values. Every field is a
 * plain int, so a 0 left by the default constructor cannot be told apart from an explicit 0.
 * Setters return the instance so calls can be chained.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class SvcVisualConfig {

    @Keep
    private int mSvcUpMaxBandwidth;
    /**
     * Stored as a raw int with no range check; the constructor and setter accept any value.
     */
    @Keep
    private int mSvcUpNegotiationMode;
    @Keep
    private int mSvcUpPortraitResolution;
    @Keep
    private int mSvcUpShareResolution;
    @Keep
    private int mSvcDownMaxBandwidth;

    /**
     * All five values start at 0; for the negotiation mode that is the same number as
     * SvcUpNegotiationMode.Invalid.
     */
    public SvcVisualConfig()
    {
        this.mSvcUpMaxBandwidth = 0;
        this.mSvcUpNegotiationMode = 0;
        this.mSvcUpPortraitResolution = 0;
        this.mSvcUpShareResolution = 0;
        this.mSvcDownMaxBandwidth = 0;
    }
    /**
     * Assigns each argument straight to its field, so argument order matters: all five are int,
     * and swapped arguments compile without any error.
     */
    @Keep
    public SvcVisualConfig(
        int svcUpMaxBandwidth,
        int svcUpNegotiationMode,
        int svcUpPortraitResolution,
        int svcUpShareResolution,
        int svcDownMaxBandwidth
    )
    {
        this.mSvcUpMaxBandwidth = svcUpMaxBandwidth;
        this.mSvcUpNegotiationMode = svcUpNegotiationMode;
        this.mSvcUpPortraitResolution = svcUpPortraitResolution;
        this.mSvcUpShareResolution = svcUpShareResolution;
        this.mSvcDownMaxBandwidth = svcDownMaxBandwidth;
    }

    public int getSvcDownMaxBandwidth()
    {
        return mSvcDownMaxBandwidth;
    }

    public int getSvcUpMaxBandwidth()
    {
        return mSvcUpMaxBandwidth;
    }

    public int getSvcUpNegotiationMode()
    {
        return mSvcUpNegotiationMode;
    }

    public int getSvcUpPortraitResolution()
    {
        return mSvcUpPortraitResolution;
    }

    public int getSvcUpShareResolution()
    {
        return mSvcUpShareResolution;
    }

    public SvcVisualConfig setSvcDownMaxBandwidth(int csvcDownMaxBandwidtharg)
    {
        this.mSvcDownMaxBandwidth = csvcDownMaxBandwidtharg;
        return this;
    }

    public SvcVisualConfig setSvcUpMaxBandwidth(int csvcUpMaxBandwidtharg)
    {
        this.mSvcUpMaxBandwidth = csvcUpMaxBandwidtharg;
        return this;
    }
    /**
     * Like every setter here, this overwrites one field and returns this, so a chain such as
     * setSvcUpMaxBandwidth(a).setSvcUpNegotiationMode(b) updates a single object.
     */
    public SvcVisualConfig setSvcUpNegotiationMode(int csvcUpNegotiationModearg)
    {
        this.mSvcUpNegotiationMode = csvcUpNegotiationModearg;
        return this;
    }
    public SvcVisualConfig setSvcUpPortraitResolution(int csvcUpPortraitResolutionarg)
    {
        this.mSvcUpPortraitResolution = csvcUpPortraitResolutionarg;
        return this;
    }
    public SvcVisualConfig setSvcUpShareResolution(int csvcUpShareResolutionarg)
    {
        this.mSvcUpShareResolution = csvcUpShareResolutionarg;
        return this;
    }
    @Override
    public String toString() {
        return "SvcVisualConfig{" +
            "svcUpMaxBandwidth=" + this.mSvcUpMaxBandwidth + ',' +
            "svcUpNegotiationMode=" + this.mSvcUpNegotiationMode + ',' +
            "svcUpPortraitResolution=" + this.mSvcUpPortraitResolution + ',' +
            "svcUpShareResolution=" + this.mSvcUpShareResolution + ',' +
            "svcDownMaxBandwidth=" + this.mSvcDownMaxBandwidth + ',' +
            '}';
    }
}
