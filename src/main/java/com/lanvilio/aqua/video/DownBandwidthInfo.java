/*
 * Holds two int bandwidth figures, a maximum and a real value, as a mutable value object; both
 * start at zero, and nothing checks that the real figure stays at or below the maximum.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class DownBandwidthInfo {
    @Keep
    private int mDownMaxBandwidth;
    @Keep
    private int mRealDownBandwidth;

    public DownBandwidthInfo() {
        mDownMaxBandwidth = 0;
        mRealDownBandwidth = 0;
    }

    @Keep
    public DownBandwidthInfo(int downMaxBandwidth, int realDownBandwidth) {
        mDownMaxBandwidth = downMaxBandwidth;
        mRealDownBandwidth = realDownBandwidth;
    }

    public int getDownMaxBandwidth() {
        return mDownMaxBandwidth;
    }

    public int getRealDownBandwidth() {
        return mRealDownBandwidth;
    }

    /**
     * Setters return this, so setDownMaxBandwidth(2000).setRealDownBandwidth(1500) updates both
     * fields on one object.
     */
    public DownBandwidthInfo setDownMaxBandwidth(int downMaxBandwidth) {
        mDownMaxBandwidth = downMaxBandwidth;
        return this;
    }

    public DownBandwidthInfo setRealDownBandwidth(int realDownBandwidth) {
        mRealDownBandwidth = realDownBandwidth;
        return this;
    }

    @Override
    public String toString() {
        return "DownBandwidthInfo{downMaxBandwidth=" + mDownMaxBandwidth + ",realDownBandwidth=" + mRealDownBandwidth + ",}";
    }
}
