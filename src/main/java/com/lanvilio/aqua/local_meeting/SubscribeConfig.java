/*
 * Holds four settings in a mutable value object: a high-performance flag, maximum sizes for the
 * main stream and for shared content, and a downstream bandwidth cap. Setters return the same
 * instance so calls can be chained, and @Keep keeps each field's name through code shrinking.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class SubscribeConfig {

    @Keep
    private boolean mIsHighPerformance;
    @Keep
    private Resolution mMaxMainStreamSize;
    @Keep
    private Resolution mMaxShareSize;
    @Keep
    private int mDownMaxBandwidth;

    /**
     * Each default instance gets its own new Resolution objects, so default-built configs do not
     * start out sharing a size object.
     */
    public SubscribeConfig()
    {
        this.mIsHighPerformance = false;
        this.mMaxMainStreamSize = new Resolution();
        this.mMaxShareSize = new Resolution();
        this.mDownMaxBandwidth = 0;
    }
    /**
     * Stores the arguments as given, with no null or range check; the two Resolution references
     * are shared with the caller, not copied.
     */
    @Keep
    public SubscribeConfig(
        boolean isHighPerformance,
        Resolution maxMainStreamSize,
        Resolution maxShareSize,
        int downMaxBandwidth
    )
    {
        this.mIsHighPerformance = isHighPerformance;
        this.mMaxMainStreamSize = maxMainStreamSize;
        this.mMaxShareSize = maxShareSize;
        this.mDownMaxBandwidth = downMaxBandwidth;
    }

    public int getDownMaxBandwidth()
    {
        return mDownMaxBandwidth;
    }

    public boolean getIsHighPerformance()
    {
        return mIsHighPerformance;
    }

    public Resolution getMaxMainStreamSize()
    {
        return mMaxMainStreamSize;
    }

    public Resolution getMaxShareSize()
    {
        return mMaxShareSize;
    }

    public SubscribeConfig setDownMaxBandwidth(int crownMaxBandwidtharg)
    {
        this.mDownMaxBandwidth = crownMaxBandwidtharg;
        return this;
    }

    public SubscribeConfig setIsHighPerformance(boolean carg)
    {
        this.mIsHighPerformance = carg;
        return this;
    }
    /**
     * Like the other Resolution setter, this keeps the caller's reference, so later changes to
     * that object show up here.
     */
    public SubscribeConfig setMaxMainStreamSize(Resolution cmaxMainStreamSizearg)
    {
        this.mMaxMainStreamSize = cmaxMainStreamSizearg;
        return this;
    }
    public SubscribeConfig setMaxShareSize(Resolution cmaxShareSizearg)
    {
        this.mMaxShareSize = cmaxShareSizearg;
        return this;
    }
    @Override
    public String toString() {
        return "SubscribeConfig{" +
            "isHighPerformance=" + this.mIsHighPerformance + ',' +
            "maxMainStreamSize=" + this.mMaxMainStreamSize + ',' +
            "maxShareSize=" + this.mMaxShareSize + ',' +
            "downMaxBandwidth=" + this.mDownMaxBandwidth + ',' +
            '}';
    }
}
