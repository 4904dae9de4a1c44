/*
 * Holds a direction and a share mode as two ints, with setters that return this so both can be
 * changed in one chained expression.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class ShareConfig {
    public ShareConfig() {
        mDirection = 0;
        // Minus one is the value of ShareMode.Invalid, so a default config carries an invalid mode
        // until setShareMode or the full constructor supplies one.
        mShareMode = -1;
    }
    @Keep
    public ShareConfig(int direction, int shareMode) {
        mDirection = direction;
        mShareMode = shareMode;
    }
    public int getDirection() {
        return mDirection;
    }
    public int getShareMode() {
        return mShareMode;
    }
    public ShareConfig setDirection(int direction) {
        this.mDirection = direction;
        return this;
    }
    public ShareConfig setShareMode(int shareMode) {
        this.mShareMode = shareMode;
        return this;
    }
    @Override
    public String toString() {
        return "ShareConfig{" +
            "direction=" + mDirection + "," + 
"shareMode=" + mShareMode + "," + 
"}";
    }

    @Keep
    private int mDirection;
    @Keep
    private int mShareMode;
};
