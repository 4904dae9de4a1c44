/*
 * Holds a CPU snapshot: the physical core count as an int, and the main frequency, process CPU
 * percentage and system CPU percentage as floats. Setters return this for chaining, and the full
 * constructor fills all four fields. Values are stored as given, with no range check on the
 * percentages.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;

@Keep
public final class CpuInfo {
    ///
    /// \brief cpu physical cores
    ///
    @Keep
    private int mCpuPhysicalCores;
    ///
    /// \brief cpu main frequency
    ///
    @Keep
    private float mCpuMainFrequency;
    ///
    /// \brief process cpu percentage
    ///
    @Keep
    private float mProcessCpuPercentage;
    ///
    /// \brief system cpu percentage
    ///
    @Keep
    private float mSystemCpuPercentage;


    /**
     * Getters are listed alphabetically rather than in field order, and each one only returns the
     * stored value.
     */
    public float getCpuMainFrequency() {
        return mCpuMainFrequency;
    }
    public int getCpuPhysicalCores() {
        return mCpuPhysicalCores;
    }
    public float getProcessCpuPercentage() {
        return mProcessCpuPercentage;
    }
    public float getSystemCpuPercentage() {
        return mSystemCpuPercentage;
    }
    /**
     * Each setter overwrites one field and returns this, as in new
     * CpuInfo().setCpuPhysicalCores(8).setSystemCpuPercentage(37.5f).
     */
    public CpuInfo setCpuMainFrequency(float cpu_main_frequency) {
        mCpuMainFrequency = cpu_main_frequency;
        return this;
    }
    public CpuInfo setCpuPhysicalCores(int cpu_physical_cores) {
        mCpuPhysicalCores = cpu_physical_cores;
        return this;
    }
    public CpuInfo setProcessCpuPercentage(float process_cpu_percentage) {
        mProcessCpuPercentage = process_cpu_percentage;
        return this;
    }
    public CpuInfo setSystemCpuPercentage(float system_cpu_percentage) {
        mSystemCpuPercentage = system_cpu_percentage;
        return this;
    }

    /**
     * Every field starts at zero.
     */
    public CpuInfo() {
        mCpuPhysicalCores = 0;
        mCpuMainFrequency = 0f;
        mProcessCpuPercentage = 0f;
        mSystemCpuPercentage = 0f;
    }

    @Keep
    public CpuInfo(int cpu_physical_cores, float cpu_main_frequency, float process_cpu_percentage, float system_cpu_percentage) {
        mCpuPhysicalCores = cpu_physical_cores;
        mCpuMainFrequency = cpu_main_frequency;
        mProcessCpuPercentage = process_cpu_percentage;
        mSystemCpuPercentage = system_cpu_percentage;
    }


    /**
     * Float fields print with a decimal point, so a default instance gives
     * CpuInfo{cpuPhysicalCores=0,cpuMainFrequency=0.0,processCpuPercentage=0.0,systemCpuPercentage=0.0,}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CpuInfo{");
        sb.append("cpuPhysicalCores=").append(this.mCpuPhysicalCores);
        sb.append(",cpuMainFrequency=").append(this.mCpuMainFrequency);
        sb.append(",processCpuPercentage=").append(this.mProcessCpuPercentage);
        sb.append(",systemCpuPercentage=").append(this.mSystemCpuPercentage);
        sb.append(",}");
        return sb.toString();
    }
}
