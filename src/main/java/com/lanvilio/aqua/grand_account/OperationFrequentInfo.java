/*
 * Describes a lock after too-frequent operations as a long duration plus an int code for its time
 * unit, with chainable setters and no checks on either value.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class OperationFrequentInfo {
    /**
     * 锁定时长
     */
    @Keep
    private long mLockTime;
    /**
     * 时间单位
     */
    @Keep
    private int mTimeUnit;

    /**
     * The default pairs a zero lock time with unit code 1, so the unit code is not 0 even when no
     * lock time is set.
     */
    public OperationFrequentInfo() {
        mLockTime = 0L;
        mTimeUnit = 1;
    }

    @Keep
    public OperationFrequentInfo(long lockTime, int timeUnit) {
        mLockTime = lockTime;
        mTimeUnit = timeUnit;
    }

    public long getLockTime() {
        return this.mLockTime;
    }

    public int getTimeUnit() {
        return this.mTimeUnit;
    }

    public OperationFrequentInfo setLockTime(long lockTime) {
        this.mLockTime = lockTime;
        return this;
    }

    public OperationFrequentInfo setTimeUnit(int timeUnit) {
        this.mTimeUnit = timeUnit;
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("OperationFrequentInfo{")
                .append("lockTime=").append(mLockTime).append(",")
                .append("timeUnit=").append(mTimeUnit).append(",")
                .append("}")
                .toString();
    }
}
