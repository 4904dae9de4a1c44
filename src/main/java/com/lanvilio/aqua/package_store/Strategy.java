/*
 * Mutable holder of one update flag, forceUpdate, that LatestPackage keeps. Its setter returns
 * this for chaining.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

@Keep
public final class Strategy {
    @Keep
    private boolean mForceUpdate;

    /**
     * A default Strategy has forceUpdate false.
     */
    public Strategy() {
        super();
        this.mForceUpdate = false;
    }

    @Keep
    public Strategy(boolean forceUpdate) {
        super();
        this.mForceUpdate = forceUpdate;
    }

    public boolean getForceUpdate() {
        return this.mForceUpdate;
    }

    public Strategy setForceUpdate(boolean forceUpdate) {
        this.mForceUpdate = forceUpdate;
        return this;
    }

    /**
     * Example: new Strategy(true) prints Strategy{forceUpdate=true,}.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("Strategy{forceUpdate=");
        result.append(mForceUpdate);
        result.append(String.format(",%s}", ""));
        return result.toString();
    }
}
