/*
 * Mutable holder for SVC video settings: two bandwidth limits kept as strings and three integer
 * upstream settings. Values come in through setters, only the negotiation mode and portrait
 * resolution can be read back through getters, and toString renders all five fields as one
 * brace-wrapped line.
 */
package com.lanvilio.ylservice.schedule.bean;

import androidx.annotation.Keep;

public class SvcVisualConfigModel {

    @Keep
    private String svcUpMaxBandwidth;

    @Keep
    private int svcUpNegotiationMode;

    @Keep
    private int svcUpPortraitResolution;

    @Keep
    private int svcUpShareResolution;

    @Keep
    private String svcDownMaxBandwidth;

    /**
     * The no-argument constructor leaves both strings null and the three ints at 0 until the
     * setters run.
     */
    public SvcVisualConfigModel() {
    }

    public int getSvcUpNegotiationMode() {
        return svcUpNegotiationMode;
    }

    public int getSvcUpPortraitResolution() {
        return svcUpPortraitResolution;
    }

    public void setSvcDownMaxBandwidth(String svcDownMaxBandwidth) {
        this.svcDownMaxBandwidth = svcDownMaxBandwidth;
    }

    public void setSvcUpMaxBandwidth(String svcUpMaxBandwidth) {
        this.svcUpMaxBandwidth = svcUpMaxBandwidth;
    }

    public void setSvcUpNegotiationMode(int svcUpNegotiationMode) {
        this.svcUpNegotiationMode = svcUpNegotiationMode;
    }

    public void setSvcUpPortraitResolution(int svcUpPortraitResolution) {
        this.svcUpPortraitResolution = svcUpPortraitResolution;
    }

    public void setSvcUpShareResolution(int svcUpShareResolution) {
        this.svcUpShareResolution = svcUpShareResolution;
    }

    @Override
    public String toString() {
        // An unset string field prints as null inside its quotes, e.g. svcUpMaxBandwidth='null',
        // while unset ints print as 0.
        return "{" +
                "svcUpMaxBandwidth='" + svcUpMaxBandwidth + '\'' +
                ", svcUpNegotiationMode=" + svcUpNegotiationMode +
                ", svcUpPortraitResolution=" + svcUpPortraitResolution +
                ", svcUpShareResolution=" + svcUpShareResolution +
                ", svcDownMaxBandwidth='" + svcDownMaxBandwidth + '\'' +
                '}';
    }

}
