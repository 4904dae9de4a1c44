/*
 * Mutable value object for one call history entry: record id, remote display name, number, invite
 * URI and domain, direction and status codes, and three long timestamps.
 * CallHistory.getCallRecords returns lists of it, and CallHistoryObserver passes it to the added
 * and updated callbacks. Each field has a getter and a setter that returns this for chaining.
 */
package com.lanvilio.aqua.call_history;

import androidx.annotation.Keep;

@Keep
public final class CallRecordInfo {
    /**
     * Defaults mark an unassigned entry: record id -1, empty strings, direction 1, status 0
     * (CallStatus.Invalid) and all three timestamps 0.
     */
    public CallRecordInfo() {
        mRecordId = -1;
        mRemoteDisplayName = "";
        mRemoteNumber = "";
        mInviteUri = "";
        mDomain = "";
        mDirection = 1;
        mStatus = 0;
        mBeginTime = 0;
        mEstablishedTime = 0;
        mEndTime = 0;
    }

    /**
     * Arguments are copied into the fields without checks; direction and status are plain ints, so
     * nothing ties status to the CallStatus constants at run time.
     */
    @Keep
    public CallRecordInfo(int recordId,
                          String remoteDisplayName,
                          String remoteNumber,
                          String inviteUri,
                          String domain,
                          int direction,
                          int status,
                          long beginTime,
                          long establishedTime,
                          long endTime) {
        mRecordId = recordId;
        mRemoteDisplayName = remoteDisplayName;
        mRemoteNumber = remoteNumber;
        mInviteUri = inviteUri;
        mDomain = domain;
        mDirection = direction;
        mStatus = status;
        mBeginTime = beginTime;
        mEstablishedTime = establishedTime;
        mEndTime = endTime;
    }

    /**
     * The three times are raw longs whose unit is set by whoever fills the record; 0 comes from
     * the default constructor.
     */
    public long getBeginTime() {
        return mBeginTime;
    }


    public int getDirection() {
        return mDirection;
    }

    public String getDomain() {
        return mDomain;
    }


    public long getEndTime() {
        return mEndTime;
    }


    public long getEstablishedTime() {
        return mEstablishedTime;
    }


    public String getInviteUri() {
        return mInviteUri;
    }


    /**
     * Returns -1 for a record built with the default constructor and never given an id.
     */
    public int getRecordId() {
        return mRecordId;
    }


    public String getRemoteDisplayName() {
        return mRemoteDisplayName;
    }


    public String getRemoteNumber() {
        return mRemoteNumber;
    }


    public int getStatus() {
        return mStatus;
    }

    /**
     * Setters return this, so new CallRecordInfo().setRecordId(7).setStatus(CallStatus.Missed)
     * yields record 7 with status 2 in one expression.
     */
    public CallRecordInfo setBeginTime(long beginTime) {
        mBeginTime = beginTime;
        return this;
    }


    public CallRecordInfo setDirection(int direction) {
        mDirection = direction;
        return this;
    }


    public CallRecordInfo setDomain(String domain) {
        mDomain = domain;
        return this;
    }


    public CallRecordInfo setEndTime(long endTime) {
        mEndTime = endTime;
        return this;
    }


    public CallRecordInfo setEstablishedTime(long establishedTime) {
        mEstablishedTime = establishedTime;
        return this;
    }


    public CallRecordInfo setInviteUri(String inviteUri) {
        mInviteUri = inviteUri;
        return this;
    }


    public CallRecordInfo setRecordId(int recordId) {
        mRecordId = recordId;
        return this;
    }


    public CallRecordInfo setRemoteDisplayName(String remoteDisplayName) {
        mRemoteDisplayName = remoteDisplayName;
        return this;
    }


    public CallRecordInfo setRemoteNumber(String remoteNumber) {
        mRemoteNumber = remoteNumber;
        return this;
    }


    public CallRecordInfo setStatus(int status) {
        mStatus = status;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, each followed by a comma.
        return "CallRecordInfo{" +
                "recordId=" + mRecordId + "," +
                "remoteDisplayName=" + mRemoteDisplayName + "," +
                "remoteNumber=" + mRemoteNumber + "," +
                "inviteUri=" + mInviteUri + "," +
                "domain=" + mDomain + "," +
                "direction=" + mDirection + "," +
                "status=" + mStatus + "," +
                "beginTime=" + mBeginTime + "," +
                "establishedTime=" + mEstablishedTime + "," +
                "endTime=" + mEndTime + "," +
                '}';
    }


    @Keep
    private int mRecordId;
    @Keep
    private String mRemoteDisplayName;
    @Keep
    private String mRemoteNumber;
    @Keep
    private String mInviteUri;
    @Keep
    private String mDomain;
    @Keep
    private int mDirection;
    @Keep
    private int mStatus;
    @Keep
    private long mBeginTime;
    @Keep
    private long mEstablishedTime;
    @Keep
    private long mEndTime;
}
