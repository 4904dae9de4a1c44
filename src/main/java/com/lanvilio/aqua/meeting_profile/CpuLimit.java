/*
 * Mutable pair of CPU frequency and core count, with chaining setters and a debug string.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class CpuLimit {


    @Keep
    private int mCpuFrequency;


    @Keep
    private int mCpuCounts;


    /**
     * Both values start at 0 when built without arguments.
     */
    public CpuLimit() {
        mCpuFrequency = 0;
        mCpuCounts = 0;
    }


    @Keep
    public CpuLimit(int cpuFrequency,
                    int cpuCounts) {
        // Values are stored without range checks, so zero or negative numbers pass through
        // unchanged.
        mCpuFrequency = cpuFrequency;
        mCpuCounts = cpuCounts;
    }

    public int getCpuCounts() {
        return mCpuCounts;
    }

    // cpu主频
    public int getCpuFrequency() {
        return mCpuFrequency;
    }

    @NonNull
    public CpuLimit setCpuCounts(int cpuCounts) {
        mCpuCounts = cpuCounts;
        return this;
    }

    @NonNull
    public CpuLimit setCpuFrequency(int cpuFrequency) {
        mCpuFrequency = cpuFrequency;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // For frequency 2000 and 8 cores this prints "CpuLimit{cpuFrequency=2000,cpuCounts=8,}".
        return "CpuLimit{" +
                "cpuFrequency=" + mCpuFrequency +
                "," + "cpuCounts=" + mCpuCounts +
                "," + "}";
    }
}
