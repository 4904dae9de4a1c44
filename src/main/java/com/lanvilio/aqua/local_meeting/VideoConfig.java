/*
 * Gathers video limits into one mutable object: bandwidth and size caps, smooth-share size caps
 * and a flag, a UHD strategy value and a 4k flag, plus nested SubscribeConfig and SvcVisualConfig
 * objects. The nested objects are held by reference, so getSubscribeConfig() and
 * getSvcVisualConfig() return the live instances, and changing them changes this config. Setters
 * return this for chaining, and toString includes the nested objects' own toString output.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class VideoConfig {

    @Keep
    private int mMaxBandwidth;
    @Keep
    private int mMaxWidth;
    @Keep
    private int mMaxHeight;
    @Keep
    private int mMaxSmoothShareWidth;
    @Keep
    private int mMaxSmoothShareHeight;
    @Keep
    private boolean mEnableHdSmoothShare;
    /**
     * Stored as a raw int that nothing restricts to the UhdEncodeStrategy constants; the default
     * of 0 is the same number as UhdEncodeStrategy.Invalid.
     */
    @Keep
    private int mUhdEncodeStrategy;
    @Keep
    private boolean mMainStream4kEnable;
    /**
     * Held by reference: the default constructor makes a new one, while the setter and the full
     * constructor keep whatever object the caller passes, including null.
     */
    @Keep
    private SubscribeConfig mSubscribeConfig;
    @Keep
    private SvcVisualConfig mSvcVisualConfig;

    /**
     * Every number starts at 0 and both flags at false, and the two nested configs are created
     * fresh, so a default instance starts with no state shared with other instances.
     */
    public VideoConfig()
    {
        this.mMaxBandwidth = 0;
        this.mMaxWidth = 0;
        this.mMaxHeight = 0;
        this.mMaxSmoothShareWidth = 0;
        this.mMaxSmoothShareHeight = 0;
        this.mEnableHdSmoothShare = false;
        this.mUhdEncodeStrategy = 0;
        this.mMainStream4kEnable = false;
        this.mSubscribeConfig = new SubscribeConfig();
        this.mSvcVisualConfig = new SvcVisualConfig();
    }
    /**
     * The ten arguments are assigned in order with no validation. Six of them are ints, so
     * swapping width and height or bandwidth compiles silently. The nested configs passed in are
     * shared with the caller.
     */
    @Keep
    public VideoConfig(
        int maxBandwidth,
        int maxWidth,
        int maxHeight,
        int maxSmoothShareWidth,
        int maxSmoothShareHeight,
        boolean enableHdSmoothShare,
        int uhdEncodeStrategy,
        boolean mainStream4KEnable,
        SubscribeConfig subscribeConfig,
        SvcVisualConfig svcVisualConfig
    )
    {
        this.mMaxBandwidth = maxBandwidth;
        this.mMaxWidth = maxWidth;
        this.mMaxHeight = maxHeight;
        this.mMaxSmoothShareWidth = maxSmoothShareWidth;
        this.mMaxSmoothShareHeight = maxSmoothShareHeight;
        this.mEnableHdSmoothShare = enableHdSmoothShare;
        this.mUhdEncodeStrategy = uhdEncodeStrategy;
        this.mMainStream4kEnable = mainStream4KEnable;
        this.mSubscribeConfig = subscribeConfig;
        this.mSvcVisualConfig = svcVisualConfig;
    }

    public boolean getEnableHdSmoothShare()
    {
        return mEnableHdSmoothShare;
    }

    public boolean getMainStream4kEnable()
    {
        return mMainStream4kEnable;
    }

    public int getMaxBandwidth()
    {
        return mMaxBandwidth;
    }

    public int getMaxHeight()
    {
        return mMaxHeight;
    }

    public int getMaxSmoothShareHeight()
    {
        return mMaxSmoothShareHeight;
    }

    public int getMaxSmoothShareWidth()
    {
        return mMaxSmoothShareWidth;
    }

    public int getMaxWidth()
    {
        return mMaxWidth;
    }

    /**
     * Returns the stored object itself, so a caller editing it, for example
     * getSubscribeConfig().setDownMaxBandwidth(x), changes this VideoConfig without calling a
     * setter.
     */
    public SubscribeConfig getSubscribeConfig()
    {
        return mSubscribeConfig;
    }

    public SvcVisualConfig getSvcVisualConfig()
    {
        return mSvcVisualConfig;
    }

    public int getUhdEncodeStrategy()
    {
        return mUhdEncodeStrategy;
    }

    public VideoConfig setEnableHdSmoothShare(boolean cenableHdSmoothSharearg)
    {
        this.mEnableHdSmoothShare = cenableHdSmoothSharearg;
        return this;
    }
    public VideoConfig setMainStream4kEnable(boolean cmainStream4KEnablearg)
    {
        this.mMainStream4kEnable = cmainStream4KEnablearg;
        return this;
    }
    public VideoConfig setMaxBandwidth(int cmaxBandwidtharg)
    {
        this.mMaxBandwidth = cmaxBandwidtharg;
        return this;
    }
    public VideoConfig setMaxHeight(int cmaxHeightarg)
    {
        this.mMaxHeight = cmaxHeightarg;
        return this;
    }
    public VideoConfig setMaxSmoothShareHeight(int cmaxSmoothShareHeightarg)
    {
        this.mMaxSmoothShareHeight = cmaxSmoothShareHeightarg;
        return this;
    }
    public VideoConfig setMaxSmoothShareWidth(int cmaxSmoothShareWidtharg)
    {
        this.mMaxSmoothShareWidth = cmaxSmoothShareWidtharg;
        return this;
    }
    public VideoConfig setMaxWidth(int cmaxWidtharg)
    {
        this.mMaxWidth = cmaxWidtharg;
        return this;
    }
    /**
     * Replaces the nested object by reference; after this, changes made through the old object no
     * longer affect this config.
     */
    public VideoConfig setSubscribeConfig(SubscribeConfig csubscribeConfigarg)
    {
        this.mSubscribeConfig = csubscribeConfigarg;
        return this;
    }
    public VideoConfig setSvcVisualConfig(SvcVisualConfig csvcVisualConfigarg)
    {
        this.mSvcVisualConfig = csvcVisualConfigarg;
        return this;
    }
    public VideoConfig setUhdEncodeStrategy(int cuhdEncodeStrategyarg)
    {
        this.mUhdEncodeStrategy = cuhdEncodeStrategyarg;
        return this;
    }
    /**
     * Builds the text by concatenation, which calls toString on both nested configs, or prints
     * "null" if either is null.
     */
    @Override
    public String toString() {
        return "VideoConfig{" +
            "maxBandwidth=" + this.mMaxBandwidth + ',' +
            "maxWidth=" + this.mMaxWidth + ',' +
            "maxHeight=" + this.mMaxHeight + ',' +
            "maxSmoothShareWidth=" + this.mMaxSmoothShareWidth + ',' +
            "maxSmoothShareHeight=" + this.mMaxSmoothShareHeight + ',' +
            "enableHdSmoothShare=" + this.mEnableHdSmoothShare + ',' +
            "uhdEncodeStrategy=" + this.mUhdEncodeStrategy + ',' +
            "mainStream4KEnable=" + this.mMainStream4kEnable + ',' +
            "subscribeConfig=" + this.mSubscribeConfig + ',' +
            "svcVisualConfig=" + this.mSvcVisualConfig + ',' +
            '}';
    }
}
