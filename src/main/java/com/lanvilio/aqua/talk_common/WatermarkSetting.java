/*
 * Carries watermark display settings: an enabled flag, a transparency level, a font size level and
 * a force-lock flag. It is a mutable value whose setters return this for chaining. Neither int is
 * checked, so any value is stored, not just the Transparency and FontSize constants.
 */
package com.lanvilio.aqua.talk_common;

import androidx.annotation.Keep;

@Keep
public final class WatermarkSetting {
    ///
    /// \brief enabled
    ///
    @Keep
    private boolean mEnabled;
    ///
    /// \brief transparency
    ///
    @Keep
    private int mTransparency;
    ///
    /// \brief font size
    ///
    @Keep
    private int mFontSize;
    ///
    /// \brief force lock
    ///
    @Keep
    private boolean mForceLock;


    public boolean getEnabled() {
        return mEnabled;
    }
    public int getFontSize() {
        return mFontSize;
    }
    public boolean getForceLock() {
        return mForceLock;
    }
    public int getTransparency() {
        return mTransparency;
    }
    public WatermarkSetting setEnabled(boolean enabled) {
        mEnabled = enabled;
        return this;
    }
    public WatermarkSetting setFontSize(int font_size) {
        mFontSize = font_size;
        return this;
    }
    public WatermarkSetting setForceLock(boolean force_lock) {
        mForceLock = force_lock;
        return this;
    }
    public WatermarkSetting setTransparency(int transparency) {
        mTransparency = transparency;
        return this;
    }

    /**
     * The default of 0 for transparency and font size equals Invalid in both Transparency and
     * FontSize.
     */
    public WatermarkSetting() {
        mEnabled = false;
        mTransparency = 0;
        mFontSize = 0;
        mForceLock = false;
    }

    /**
     * Parameter order is enabled, transparency, font_size, force_lock. Swapping the two ints still
     * compiles, because both are plain int.
     */
    @Keep
    public WatermarkSetting(boolean enabled, int transparency, int font_size, boolean force_lock) {
        mEnabled = enabled;
        mTransparency = transparency;
        mFontSize = font_size;
        mForceLock = force_lock;
    }


    /**
     * A default instance prints
     * WatermarkSetting{enabled=false,transparency=0,fontSize=0,forceLock=false,}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WatermarkSetting{");
        sb.append("enabled=").append(this.mEnabled);
        sb.append(",transparency=").append(this.mTransparency);
        sb.append(",fontSize=").append(this.mFontSize);
        sb.append(",forceLock=").append(this.mForceLock);
        sb.append(",}");
        return sb.toString();
    }
}
