/*
 * Holds two settings, an enabled flag and an integer show mode, in a mutable object whose setters
 * return the same instance so calls chain, for example new
 * AiFaceSetting().setEnabled(true).setShowMode(1). The Keep annotations stop the code shrinker
 * from removing or renaming the class and its members.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class AiFaceSetting
{

    @Keep
    public AiFaceSetting() {
    }

    @Override
    public String toString() {
        return "AiFaceSetting{" +
                "enabled=" + mEnabled + "," +
                "showMode=" + mShowMode + "," +
                "}";
    }

    @Keep
    public boolean getEnabled() {
        return mEnabled;
    }

    @Keep
    public AiFaceSetting setEnabled(final boolean enabled) {
        this.mEnabled = enabled;
        return this;
    }

    @Keep
    public int getShowMode() {
        return mShowMode;
    }

    @Keep
    public AiFaceSetting setShowMode(final int showMode) {
        this.mShowMode = showMode;
        return this;
    }

    @Keep
    private boolean mEnabled = false;

    /**
     * Starts at 0, so a default instance reports enabled=false and showMode=0 until a setter or
     * the two-argument constructor changes them.
     */
    @Keep
    private int mShowMode = 0;


    @Keep
    public AiFaceSetting(final boolean enabled, final int showMode) {
        this.mEnabled = enabled;
        this.mShowMode = showMode;
    }
}
