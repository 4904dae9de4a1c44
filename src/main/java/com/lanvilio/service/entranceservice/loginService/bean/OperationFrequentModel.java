/*
 * A serializable pair made of a lock duration and the time unit it is counted in. The two are set
 * separately, so mLockTime only has meaning together with mTimeUnit, and mTimeUnit stays null
 * until setTimeUnit is called.
 */
package com.lanvilio.service.entranceservice.loginService.bean;

import java.io.Serializable;

public class OperationFrequentModel implements Serializable {

    public enum TimeUnit {
        Second, Minute, Hour
    }

    private TimeUnit mTimeUnit;

    private long mLockTime;

    public long getLockTime() {
        return mLockTime;
    }

    public TimeUnit getTimeUnit() {
        return mTimeUnit;
    }

    public void setLockTime(long lockTime) {
        mLockTime = lockTime;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        mTimeUnit = timeUnit;
    }

    @Override
    public String toString() {
        return "OperationFrequentModel{" +
                "mLockTime=" + mLockTime +
                ", mTimeUnit=" + mTimeUnit +
                '}';
    }
}
