/*
 * Holds a single voting switch, off by default, and setEnabled returns the same instance so it can
 * be chained.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

// 投票设置
@Keep
public final class VoteSetting {
    @Keep
    private boolean mEnabled;

    public VoteSetting() {
        mEnabled = false;
    }

    @Keep
    public VoteSetting(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    public VoteSetting setEnabled(boolean enabled) {
        mEnabled = enabled;
        return this;
    }

    /**
     * Prints e.g. VoteSetting{enabled=false,} for a default instance.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VoteSetting{");
        sb.append("enabled=").append(mEnabled).append(",");
        sb.append("}");
        return sb.toString();
    }
}
