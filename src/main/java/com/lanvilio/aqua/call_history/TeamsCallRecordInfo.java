/*
 * Mutable record of one Teams call: id, remote number, remote display name and established time,
 * with getters and chainable setters.
 */
package com.lanvilio.aqua.call_history;

import androidx.annotation.Keep;

@Keep
public final class TeamsCallRecordInfo {
    /**
     * Defaults are id -1, empty strings and time 0.
     */
    public TeamsCallRecordInfo() {
        mRecordId = -1;
        mRemoteNumber = "";
        mRemoteDisplayName = "";
        mEstablishedTime = 0;
    }

    /**
     * The argument order is id, number, then display name, the reverse of CallRecordInfo's
     * name-before-number order, so moving a call site between the two classes swaps the two
     * strings without a compile error.
     */
    @Keep
    public TeamsCallRecordInfo(int recordId, String remoteNumber, String remoteDisplayName, long establishedTime) {
        mRecordId = recordId;
        mRemoteNumber = remoteNumber;
        mRemoteDisplayName = remoteDisplayName;
        mEstablishedTime = establishedTime;
    }

    public long getEstablishedTime() {
        return mEstablishedTime;
    }


    public int getRecordId() {
        return mRecordId;
    }


    public String getRemoteDisplayName() {
        return mRemoteDisplayName;
    }


    public String getRemoteNumber() {
        return mRemoteNumber;
    }


    /**
     * Setters return this, so new TeamsCallRecordInfo().setRecordId(3).setRemoteNumber(n) sets two
     * fields on one object.
     */
    public TeamsCallRecordInfo setEstablishedTime(long establishedTime) {
        mEstablishedTime = establishedTime;
        return this;
    }


    public TeamsCallRecordInfo setRecordId(int recordId) {
        mRecordId = recordId;
        return this;
    }


    public TeamsCallRecordInfo setRemoteDisplayName(String remoteDisplayName) {
        mRemoteDisplayName = remoteDisplayName;
        return this;
    }


    public TeamsCallRecordInfo setRemoteNumber(String remoteNumber) {
        mRemoteNumber = remoteNumber;
        return this;
    }

    @Override
    public String toString() {
        // Fields print in constructor order, each followed by a comma.
        return "TeamsCallRecordInfo{" +
                "recordId=" + mRecordId + "," +
                "remoteNumber=" + mRemoteNumber + "," +
                "remoteDisplayName=" + mRemoteDisplayName + "," +
                "establishedTime=" + mEstablishedTime + "," +
                '}';
    }


    @Keep
    private int mRecordId;
    @Keep
    private String mRemoteNumber;
    @Keep
    private String mRemoteDisplayName;
    @Keep
    private long mEstablishedTime;

}
