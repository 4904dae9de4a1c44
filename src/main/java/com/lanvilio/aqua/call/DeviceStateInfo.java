/*
 * Holds a single int that describes how voip and pstn audio are occupied, defaulting to 0, with a
 * setter that returns the instance for chaining.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

@Keep
public final class DeviceStateInfo {
    /**
     * voip和pstn音频占用
     */
    @Keep
    private int mAudioOccupancy;

    public DeviceStateInfo() {
        mAudioOccupancy = 0;
    }

    @Keep
    public DeviceStateInfo(int audioOccupancy) {
        this.mAudioOccupancy = audioOccupancy;
    }

    /**
     * 获取voip和pstn音频占用
     */
    public int getAudioOccupancy() {
        return mAudioOccupancy;
    }

    /**
     * 设置voip和pstn音频占用
     */
    public DeviceStateInfo setAudioOccupancy(int audioOccupancy) {
        this.mAudioOccupancy = audioOccupancy;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints as DeviceStateInfo{audioOccupancy=0,}.
        return "DeviceStateInfo{" +
                "audioOccupancy=" + mAudioOccupancy +
                "," + '}';
    }
}
