/*
 * Holds a storage figure as two long values, a total capacity and a used capacity, in a mutable
 * holder. Each setter returns the same instance, so updates can be chained. toString renders both
 * values in one brace-wrapped line for logging.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"PMD.UnnecessaryConstructor","PMD.UselessParentheses","PMD.ReplaceHashtableWithMap","PMD.DefaultPackage"})
public final class RecordStorageInfo {
    public RecordStorageInfo() {
        // Both values start at zero, so a default instance reports an empty, zero-sized store.
        mTotalCapacity = 0;
        mUsedCapacity = 0;
    }

    @Keep
    public RecordStorageInfo(long totalCapacity,long usedCapacity) {
            mTotalCapacity = totalCapacity;
            mUsedCapacity = usedCapacity;
    }

    public long getTotalCapacity() {
        return mTotalCapacity;
    }

    public long getUsedCapacity() {
        return mUsedCapacity;
    }

    public RecordStorageInfo setTotalCapacity(long totalCapacity) {
        mTotalCapacity = totalCapacity;
        return this;
    }

    public RecordStorageInfo setUsedCapacity(long usedCapacity) {
        mUsedCapacity = usedCapacity;
        return this;
    }

    @Override
    public String toString() {
        // The output keeps a comma before the closing brace. For example, total 100 and used 40
        // give RecordStorageInfo{totalCapacity=100,usedCapacity=40,}.
        StringBuilder buf = new StringBuilder();
        buf.append("RecordStorageInfo{");
        buf.append("totalCapacity=");
        buf.append(mTotalCapacity);
        buf.append(",");
        buf.append("usedCapacity=");
        buf.append(mUsedCapacity);
        buf.append(",");
        buf.append("}");
        return buf.toString();
    }

    @Keep
    private long mTotalCapacity;

    @Keep
    private long mUsedCapacity;
}
