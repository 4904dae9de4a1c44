/*
 * Holds total and remaining disk space for recordings, delivered by
 * MeetingProfile.getLocalRecordDiskSpace. Both fields are longs with chaining setters.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class RecordDiskSpace {


    @Keep
    private long mTotalCapacity;


    @Keep
    private long mRemainCapacity;


    /**
     * Both capacities start at 0 when built without arguments.
     */
    public RecordDiskSpace() {
        mTotalCapacity = 0;
        mRemainCapacity = 0;
    }


    @Keep
    public RecordDiskSpace(long totalCapacity,
                           long remainCapacity) {
        // Nothing checks that remaining space does not exceed total, or that either value is
        // non-negative.
        mTotalCapacity = totalCapacity;
        mRemainCapacity = remainCapacity;
    }

    // 剩余容量
    public long getRemainCapacity() {
        return mRemainCapacity;
    }

    // 总共的容量
    public long getTotalCapacity() {
        return mTotalCapacity;
    }

    @NonNull
    public RecordDiskSpace setRemainCapacity(long remainCapacity) {
        mRemainCapacity = remainCapacity;
        return this;
    }

    @NonNull
    public RecordDiskSpace setTotalCapacity(long totalCapacity) {
        mTotalCapacity = totalCapacity;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Total 100 and remaining 40 print
        // "RecordDiskSpace{totalCapacity=100,remainCapacity=40,}".
        return "RecordDiskSpace{" +
                "totalCapacity=" + mTotalCapacity +
                "," + "remainCapacity=" + mRemainCapacity +
                "," + "}";
    }
}
