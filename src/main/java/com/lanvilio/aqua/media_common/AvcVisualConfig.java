/*
 * Carries four bandwidth settings: an upstream maximum, a float rate for a secondary upstream
 * flow, an upstream allocation mode and a downstream maximum. Each setter stores its argument
 * unchecked and returns this, so values can be set in one chain. toString prints the fields in
 * declaration order.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class AvcVisualConfig
{

    @Keep
    public AvcVisualConfig() {
    }

    @Override
    public String toString() {
        return "AvcVisualConfig{" +
                "p2pUpMaxBandwidth=" + mP2pUpMaxBandwidth + "," +
                "p2pUpSecondaryFlowBandwidthRate=" + mP2pUpSecondaryFlowBandwidthRate + "," +
                "p2pUpBandwidthAllocationMode=" + mP2pUpBandwidthAllocationMode + "," +
                "p2pDownMaxBandwidth=" + mP2pDownMaxBandwidth + "," +
                "}";
    }

    @Keep
    public int getP2pUpMaxBandwidth() {
        return mP2pUpMaxBandwidth;
    }

    @Keep
    public AvcVisualConfig setP2pUpMaxBandwidth(final int p2pUpMaxBandwidth) {
        this.mP2pUpMaxBandwidth = p2pUpMaxBandwidth;
        return this;
    }

    @Keep
    public float getP2pUpSecondaryFlowBandwidthRate() {
        return mP2pUpSecondaryFlowBandwidthRate;
    }

    /**
     * Stored as a float without clamping, so values below 0 or above 1 are kept exactly as given.
     */
    @Keep
    public AvcVisualConfig setP2pUpSecondaryFlowBandwidthRate(final float p2pUpSecondaryFlowBandwidthRate) {
        this.mP2pUpSecondaryFlowBandwidthRate = p2pUpSecondaryFlowBandwidthRate;
        return this;
    }

    @Keep
    public int getP2pUpBandwidthAllocationMode() {
        return mP2pUpBandwidthAllocationMode;
    }

    /**
     * Stored unchecked. The parameter carries no IntDef annotation, so lint accepts any int here.
     */
    @Keep
    public AvcVisualConfig setP2pUpBandwidthAllocationMode(final int p2pUpBandwidthAllocationMode) {
        this.mP2pUpBandwidthAllocationMode = p2pUpBandwidthAllocationMode;
        return this;
    }

    @Keep
    public int getP2pDownMaxBandwidth() {
        return mP2pDownMaxBandwidth;
    }

    @Keep
    public AvcVisualConfig setP2pDownMaxBandwidth(final int p2pDownMaxBandwidth) {
        this.mP2pDownMaxBandwidth = p2pDownMaxBandwidth;
        return this;
    }

    @Keep
    private int mP2pUpMaxBandwidth = 0;

    /**
     * Starts at 0.f, so a default instance has a zero secondary-flow rate alongside zero
     * bandwidths and mode 0.
     */
    @Keep
    private float mP2pUpSecondaryFlowBandwidthRate = 0.f;

    @Keep
    private int mP2pUpBandwidthAllocationMode = 0;

    @Keep
    private int mP2pDownMaxBandwidth = 0;


    /**
     * Argument order matches field and toString order: upstream maximum, secondary rate,
     * allocation mode, downstream maximum. The float sits second, so swapping it with an int
     * argument still compiles only where widening allows.
     */
    @Keep
    public AvcVisualConfig(final int p2pUpMaxBandwidth, final float p2pUpSecondaryFlowBandwidthRate, final int p2pUpBandwidthAllocationMode, final int p2pDownMaxBandwidth) {
        this.mP2pUpMaxBandwidth = p2pUpMaxBandwidth;
        this.mP2pUpSecondaryFlowBandwidthRate = p2pUpSecondaryFlowBandwidthRate;
        this.mP2pUpBandwidthAllocationMode = p2pUpBandwidthAllocationMode;
        this.mP2pDownMaxBandwidth = p2pDownMaxBandwidth;
    }
}
