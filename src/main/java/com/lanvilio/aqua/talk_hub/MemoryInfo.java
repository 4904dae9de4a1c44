/*
 * Holds a memory snapshot as four floats: total memory, process memory usage, process memory
 * percentage and system memory usage. Setters return this for chaining, and the full constructor
 * fills all four fields. No value is derived from another, so the percentage is not computed from
 * usage and total.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;

@Keep
public final class MemoryInfo {
    ///
    /// \brief total memory
    ///
    @Keep
    private float mTotalMemory;
    ///
    /// \brief process memory usage
    ///
    @Keep
    private float mProcessMemoryUsage;
    ///
    /// \brief process memory percentage
    ///
    @Keep
    private float mProcessMemoryPercentage;
    ///
    /// \brief system memory usage
    ///
    @Keep
    private float mSystemMemoryUsage;


    /**
     * Getters are listed alphabetically rather than in field order, and each one only returns the
     * stored value.
     */
    public float getProcessMemoryPercentage() {
        return mProcessMemoryPercentage;
    }
    public float getProcessMemoryUsage() {
        return mProcessMemoryUsage;
    }
    public float getSystemMemoryUsage() {
        return mSystemMemoryUsage;
    }
    public float getTotalMemory() {
        return mTotalMemory;
    }
    /**
     * Each setter overwrites one field and returns this, as in new
     * MemoryInfo().setTotalMemory(4096f).setProcessMemoryUsage(512f).
     */
    public MemoryInfo setProcessMemoryPercentage(float process_memory_percentage) {
        mProcessMemoryPercentage = process_memory_percentage;
        return this;
    }
    public MemoryInfo setProcessMemoryUsage(float process_memory_usage) {
        mProcessMemoryUsage = process_memory_usage;
        return this;
    }
    public MemoryInfo setSystemMemoryUsage(float system_memory_usage) {
        mSystemMemoryUsage = system_memory_usage;
        return this;
    }
    public MemoryInfo setTotalMemory(float total_memory) {
        mTotalMemory = total_memory;
        return this;
    }

    /**
     * Every field starts at zero.
     */
    public MemoryInfo() {
        mTotalMemory = 0f;
        mProcessMemoryUsage = 0f;
        mProcessMemoryPercentage = 0f;
        mSystemMemoryUsage = 0f;
    }

    @Keep
    public MemoryInfo(float total_memory, float process_memory_usage, float process_memory_percentage, float system_memory_usage) {
        mTotalMemory = total_memory;
        mProcessMemoryUsage = process_memory_usage;
        mProcessMemoryPercentage = process_memory_percentage;
        mSystemMemoryUsage = system_memory_usage;
    }


    /**
     * A default instance prints
     * MemoryInfo{totalMemory=0.0,processMemoryUsage=0.0,processMemoryPercentage=0.0,systemMemoryUsage=0.0,}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MemoryInfo{");
        sb.append("totalMemory=").append(this.mTotalMemory);
        sb.append(",processMemoryUsage=").append(this.mProcessMemoryUsage);
        sb.append(",processMemoryPercentage=").append(this.mProcessMemoryPercentage);
        sb.append(",systemMemoryUsage=").append(this.mSystemMemoryUsage);
        sb.append(",}");
        return sb.toString();
    }
}
