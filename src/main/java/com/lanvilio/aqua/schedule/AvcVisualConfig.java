/*
 * Mutable holder for point-to-point video settings, split into an upstream group (max bandwidth,
 * secondary-flow rate, allocation mode, portrait and share resolution) and a downstream group (max
 * bandwidth, portrait and share resolution). It does no validation or conversion: values enter
 * through the eight-argument constructor or the chained setters and leave unchanged through the
 * getters and toString. @Keep on the fields and on the full constructor stops a shrinker from
 * renaming or removing them, so code that reaches them by name still finds them.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class AvcVisualConfig {
    /**
     * Bandwidth limits are held as strings rather than numbers, so nothing here parses them or
     * checks their range; an unset limit is the empty string, not null.
     */
    @Keep
    private String mP2pUpMaxBandwidth = "";

    /**
     * A plain int with no range check, left at 0 until it is set.
     */
    @Keep
    private int mP2pUpSecondaryFlowBandwidthRate = 0;

    /**
     * Meant to hold an AllocationMode value, but typed as a bare int, so nothing enforces that;
     * the 0 default equals AllocationMode.Invalid.
     */
    @Keep
    private int mP2pUpBandwidthAllocationMode = 0;

    /**
     * Resolution values are opaque ints that pass through untouched, and each one stays 0 until it
     * is set.
     */
    @Keep
    private int mP2pUpPortraitResolution = 0;

    @Keep
    private int mP2pUpShareResolution = 0;

    /**
     * Downstream counterpart of mP2pUpMaxBandwidth, with the same string form and the same empty
     * default.
     */
    @Keep
    private String mP2pDownMaxBandwidth = "";

    @Keep
    private int mP2pDownPortraitResolution = 0;

    @Keep
    private int mP2pDownShareResolution = 0;

    /**
     * The parameters run upstream first, then downstream, which differs from the alphabetical
     * order of the getters; among eight positional arguments, swapping two ints such as the
     * portrait and share resolutions still compiles and goes unnoticed.
     */
    @Keep
    public AvcVisualConfig(String p2pUpMaxBandwidth, int p2pUpSecondaryFlowBandwidthRate, int p2pUpBandwidthAllocationMode, int p2pUpPortraitResolution, int p2pUpShareResolution,
            String p2pDownMaxBandwidth, int p2pDownPortraitResolution, int p2pDownShareResolution) {
        mP2pUpMaxBandwidth = p2pUpMaxBandwidth;
        mP2pUpSecondaryFlowBandwidthRate = p2pUpSecondaryFlowBandwidthRate;
        mP2pUpBandwidthAllocationMode = p2pUpBandwidthAllocationMode;
        mP2pUpPortraitResolution = p2pUpPortraitResolution;
        mP2pUpShareResolution = p2pUpShareResolution;
        mP2pDownMaxBandwidth = p2pDownMaxBandwidth;
        mP2pDownPortraitResolution = p2pDownPortraitResolution;
        mP2pDownShareResolution = p2pDownShareResolution;
    }

    /**
     * Leaves every field at its default of empty string or zero.
     */
    public AvcVisualConfig() {
    }

    public String getP2pDownMaxBandwidth() {
        return this.mP2pDownMaxBandwidth;
    }

    public int getP2pDownPortraitResolution() {
        return this.mP2pDownPortraitResolution;
    }

    public int getP2pDownShareResolution() {
        return this.mP2pDownShareResolution;
    }

    public int getP2pUpBandwidthAllocationMode() {
        return this.mP2pUpBandwidthAllocationMode;
    }

    public String getP2pUpMaxBandwidth() {
        return this.mP2pUpMaxBandwidth;
    }

    public int getP2pUpPortraitResolution() {
        return this.mP2pUpPortraitResolution;
    }

    public int getP2pUpSecondaryFlowBandwidthRate() {
        return this.mP2pUpSecondaryFlowBandwidthRate;
    }

    public int getP2pUpShareResolution() {
        return this.mP2pUpShareResolution;
    }

    /**
     * Each setter returns this, so a config can be built in one chain, e.g. new
     * AvcVisualConfig().setP2pUpMaxBandwidth("x").setP2pUpShareResolution(2).
     */
    public AvcVisualConfig setP2pDownMaxBandwidth(String p2pDownMaxBandwidth) {
        mP2pDownMaxBandwidth = p2pDownMaxBandwidth;
        return this;
    }

    public AvcVisualConfig setP2pDownPortraitResolution(int p2pDownPortraitResolution) {
        mP2pDownPortraitResolution = p2pDownPortraitResolution;
        return this;
    }

    public AvcVisualConfig setP2pDownShareResolution(int p2pDownShareResolution) {
        mP2pDownShareResolution = p2pDownShareResolution;
        return this;
    }

    public AvcVisualConfig setP2pUpBandwidthAllocationMode(int p2pUpBandwidthAllocationMode) {
        mP2pUpBandwidthAllocationMode = p2pUpBandwidthAllocationMode;
        return this;
    }

    public AvcVisualConfig setP2pUpMaxBandwidth(String p2pUpMaxBandwidth) {
        mP2pUpMaxBandwidth = p2pUpMaxBandwidth;
        return this;
    }

    public AvcVisualConfig setP2pUpPortraitResolution(int p2pUpPortraitResolution) {
        mP2pUpPortraitResolution = p2pUpPortraitResolution;
        return this;
    }

    public AvcVisualConfig setP2pUpSecondaryFlowBandwidthRate(int p2pUpSecondaryFlowBandwidthRate) {
        mP2pUpSecondaryFlowBandwidthRate = p2pUpSecondaryFlowBandwidthRate;
        return this;
    }

    public AvcVisualConfig setP2pUpShareResolution(int p2pUpShareResolution) {
        mP2pUpShareResolution = p2pUpShareResolution;
        return this;
    }

    /**
     * Prints the fields in constructor order as name=value pairs, each followed by a comma, so the
     * text ends in ",}"; strings print without quotes, and a null string prints as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AvcVisualConfig{");
        final AvcVisualConfig o = this;
        builder.append("p2pUpMaxBandwidth");
        builder.append('=');
        builder.append(o.mP2pUpMaxBandwidth);
        builder.append(',');
        builder.append("p2pUpSecondaryFlowBandwidthRate");
        builder.append('=');
        builder.append(o.mP2pUpSecondaryFlowBandwidthRate);
        builder.append(',');
        builder.append("p2pUpBandwidthAllocationMode");
        builder.append('=');
        builder.append(o.mP2pUpBandwidthAllocationMode);
        builder.append(',');
        builder.append("p2pUpPortraitResolution");
        builder.append('=');
        builder.append(o.mP2pUpPortraitResolution);
        builder.append(',');
        builder.append("p2pUpShareResolution");
        builder.append('=');
        builder.append(o.mP2pUpShareResolution);
        builder.append(',');
        builder.append("p2pDownMaxBandwidth");
        builder.append('=');
        builder.append(o.mP2pDownMaxBandwidth);
        builder.append(',');
        builder.append("p2pDownPortraitResolution");
        builder.append('=');
        builder.append(o.mP2pDownPortraitResolution);
        builder.append(',');
        builder.append("p2pDownShareResolution");
        builder.append('=');
        builder.append(o.mP2pDownShareResolution);
        builder.append(',');
        builder.append('}');
        return builder.toString();
    }

}
