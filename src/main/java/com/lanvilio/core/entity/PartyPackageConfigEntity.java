/*
 * Serializable holder for three integer conference limits (time, port and concurrent), each with a
 * plain getter and setter, and all 0 until set. toString prints them under their field names; for
 * example, a time of 60 gives mMaxConfTime=60.
 */
package com.lanvilio.core.entity;

import java.io.Serializable;

public class PartyPackageConfigEntity implements Serializable {
    private int mMaxConfTime;
    private int mMaxConfPort;
    private int mMaxConfConcurrent;

    public int getMaxConfConcurrent() {
        return mMaxConfConcurrent;
    }

    public int getMaxConfPort() {
        return mMaxConfPort;
    }

    public int getMaxConfTime() {
        return mMaxConfTime;
    }

    public void setMaxConfConcurrent(int maxConfConcurrent) {
        this.mMaxConfConcurrent = maxConfConcurrent;
    }

    public void setMaxConfPort(int maxConfPort) {
        this.mMaxConfPort = maxConfPort;
    }

    public void setMaxConfTime(int maxConfTime) {
        this.mMaxConfTime = maxConfTime;
    }

    @Override
    public String toString() {
        return "PartyPackageConfigEntity{" +
                "mMaxConfTime=" + mMaxConfTime +
                ", mMaxConfPort=" + mMaxConfPort +
                ", mMaxConfConcurrent=" + mMaxConfConcurrent +
                '}';
    }
}
