/*
 * Combines total, remaining and used recording capacity in one object, filled through
 * MeetingProfile.getLocalRecordStorageInfo. Each field is stored on its own, with chaining setters
 * and a debug string.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class RecordStorageInfo {

    @Keep
    private long mTotalCapacity;

    @Keep
    private long mRemainCapacity;


    /**
     * Used space is stored directly, not computed from the other two. Total 100 with remaining 40
     * does not force used to be 60.
     */
    @Keep
    private long mUsedCapacity;


    /**
     * Every capacity starts at 0 when built without arguments.
     */
    public RecordStorageInfo() {
        mTotalCapacity = 0;
        mRemainCapacity = 0;
        mUsedCapacity = 0;
    }


    @Keep
    public RecordStorageInfo(long totalCapacity,
                             long remainCapacity,
                             long usedCapacity) {
        // Arguments are stored in order total, remaining, used, so swapping two longs at the call
        // site compiles without error.
        mTotalCapacity = totalCapacity;
        mRemainCapacity = remainCapacity;
        mUsedCapacity = usedCapacity;
    }

    // 剩余容量
    public long getRemainCapacity() {
        return mRemainCapacity;
    }

    // 总共的容量
    public long getTotalCapacity() {
        return mTotalCapacity;
    }

    // 已经占用的容量
    public long getUsedCapacity() {
        return mUsedCapacity;
    }

    @NonNull
    public RecordStorageInfo setRemainCapacity(long remainCapacity) {
        mRemainCapacity = remainCapacity;
        return this;
    }

    @NonNull
    public RecordStorageInfo setTotalCapacity(long totalCapacity) {
        mTotalCapacity = totalCapacity;
        return this;
    }

    @NonNull
    public RecordStorageInfo setUsedCapacity(long usedCapacity) {
        mUsedCapacity = usedCapacity;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints, for example,
        // "RecordStorageInfo{totalCapacity=100,remainCapacity=40,usedCapacity=60,}".
        return "RecordStorageInfo{" +
                "totalCapacity=" + mTotalCapacity +
                "," + "remainCapacity=" + mRemainCapacity +
                "," + "usedCapacity=" + mUsedCapacity +
                "," + "}";
    }
}
