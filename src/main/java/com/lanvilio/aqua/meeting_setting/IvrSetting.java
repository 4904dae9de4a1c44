/*
 * Holds the IVR chime mode as a single int taken from ChimeSetting. It is read by a getter,
 * changed by a chaining setter, and printed by toString as IvrSetting{chime=N,}.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

/**
 IVR 设置
 */
@Keep
public final class IvrSetting {

    /**
     提示音

     {@link ChimeSetting}
     */
    @Keep
    private int mChime = 0;

    /**
     * The default chime of 0 equals ChimeSetting.Invalid.
     */
    public IvrSetting() {}

    @Keep
    public IvrSetting(int chime) {
        this.mChime = chime;
    }

    public int getChime() {
        return this.mChime;
    }

    public IvrSetting setChime(int chime) {
        this.mChime = chime;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IvrSetting{");
        sb.append("chime=").append(mChime).append(",");
        sb.append("}");
        return sb.toString();
    }
}
