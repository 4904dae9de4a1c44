/*
 * Holder for the space already used by the recording directory, filled through
 * MeetingProfile.getLocalRecordDirectorySize.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class RecordDirectorySize {


    /**
     * A long holds counts beyond the int limit of about 2.1 billion.
     */
    @Keep
    private long mUsedCapacity;


    public RecordDirectorySize() {
        mUsedCapacity = 0;
    }


    @Keep
    public RecordDirectorySize(long usedCapacity) {
        mUsedCapacity = usedCapacity;
    }


    // 已经占用的容量
    public long getUsedCapacity() {
        return mUsedCapacity;
    }

    @NonNull
    public RecordDirectorySize setUsedCapacity(long usedCapacity) {
        mUsedCapacity = usedCapacity;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Capacity 512 prints "RecordDirectorySize{usedCapacity=512,}".
        return "RecordDirectorySize{" +
                "usedCapacity=" + mUsedCapacity +
                "," + "}";
    }
}
