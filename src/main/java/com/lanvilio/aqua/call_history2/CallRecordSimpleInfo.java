/*
 * Mutable holder for the summary of one call-history list entry. It has the same caller, callee,
 * time, state, relation and account fields as CallRecordInfo2, plus mGroupNum, the count of
 * records merged into this entry. It lacks the detail record's relation direction, relation id,
 * end reason and read flag. Objects come from the no-argument constructor or the all-fields
 * constructor, are changed through chained setters, and are printed field by field by toString.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.Keep;

@Keep
public final class CallRecordSimpleInfo {
    /**
     * Strings default to "" and int codes to 0. A fresh object therefore reports Invalid number
     * types, call state and relation type, Sip as account type, a group count of 0 and false for
     * the peer flag.
     */
    public CallRecordSimpleInfo() {
        mRecordId = "";                                 // 记录唯一ID
        mCallerDisplayName = "";                        // 主叫方名称
        mCallerNumber = "";                             // 主叫方号码
        mCallerSubjectId = "";                          // 主叫方ID
        mCallerNumberType = 0;                          // CallNumberType
        mCalleeDisplayName = "";                        // 被叫方名称
        mCalleeNumber = "";                             // 被叫方号码
        mCalleeSubjectId = "";                          // 被叫方ID
        mCalleeNumberType = 0;                          // CallNumberType
        mStartTimeStamp = 0;                            // 通话发起时间戳
        mDuration = 0;                                  // 通话持续时间
        mCallState = 0;                                 // CallState
        mGroupNum = 0;                                  // 合并的记录个数
        mPeerIsSenior = false;                          // 对方是否是高级用户
        mRelationType = 0;                              // RelationType
        mRelationNumber = "";                           // 关联方号码
        mRelationName = "";                             // 关联方显示名
        mAccountType = 0;                               // AccountType
    }

    /**
     * The parameter order differs from CallRecordInfo2's: groupNum and peerIsSenior come before
     * the relation fields, and the list ends with relationNumber, relationName and accountType.
     * Fields are assigned as given with no checks. Changing the parameter list changes the
     * signature that any by-signature caller depends on.
     */
    @Keep
    public CallRecordSimpleInfo(String recordId, String callerDisplayName, String callerNumber, String callerSubjectId,
                                int callerNumberType, String calleeDisplayName, String calleeNumber, String calleeSubjectId,
                                int calleeNumberType, long startTimeStamp, long duration, int callState,
                                int groupNum, boolean peerIsSenior, int relationType, String relationNumber,
                                String relationName, int accountType) {
        mRecordId = recordId;
        mCallerDisplayName = callerDisplayName;
        mCallerNumber = callerNumber;
        mCallerSubjectId = callerSubjectId;
        mCallerNumberType = callerNumberType;
        mCalleeDisplayName = calleeDisplayName;
        mCalleeNumber = calleeNumber;
        mCalleeSubjectId = calleeSubjectId;
        mCalleeNumberType = calleeNumberType;
        mStartTimeStamp = startTimeStamp;
        mDuration = duration;
        mCallState = callState;
        mGroupNum = groupNum;
        mPeerIsSenior = peerIsSenior;
        mRelationType = relationType;
        mRelationNumber = relationNumber;
        mRelationName = relationName;
        mAccountType = accountType;
    }


    public int getAccountType() {
        return mAccountType;
    }
    public int getCallState() {
        return mCallState;
    }
    public String getCalleeDisplayName() {
        return mCalleeDisplayName;
    }
    public String getCalleeNumber() {
        return mCalleeNumber;
    }
    public int getCalleeNumberType() {
        return mCalleeNumberType;
    }
    public String getCalleeSubjectId() {
        return mCalleeSubjectId;
    }
    public String getCallerDisplayName() {
        return mCallerDisplayName;
    }
    public String getCallerNumber() {
        return mCallerNumber;
    }
    public int getCallerNumberType() {
        return mCallerNumberType;
    }
    public String getCallerSubjectId() {
        return mCallerSubjectId;
    }
    public long getDuration() {
        return mDuration;
    }
    /**
     * Returns the stored count of merged records. This class never computes or updates it, so it
     * stays 0 on a default object until setGroupNum or the full constructor sets it.
     */
    public int getGroupNum() {
        return mGroupNum;
    }
    public boolean getPeerIsSenior() {
        return mPeerIsSenior;
    }
    public String getRecordId() {
        return mRecordId;
    }
    public String getRelationName() {
        return mRelationName;
    }
    public String getRelationNumber() {
        return mRelationNumber;
    }
    public int getRelationType() {
        return mRelationType;
    }
    public long getStartTimeStamp() {
        return mStartTimeStamp;
    }

    /**
     * Setters store the value and return this for chaining. For example, new
     * CallRecordSimpleInfo().setGroupNum(3).setCallState(CallState.Missed) leaves every other
     * field at its default.
     */
    public CallRecordSimpleInfo setAccountType(int accountType) {
        mAccountType = accountType;
        return this;
    }
    public CallRecordSimpleInfo setCallState(int callState) {
        mCallState = callState;
        return this;
    }
    public CallRecordSimpleInfo setCalleeDisplayName(String calleeDisplayName) {
        mCalleeDisplayName = calleeDisplayName;
        return this;
    }
    public CallRecordSimpleInfo setCalleeNumber(String calleeNumber) {
        mCalleeNumber = calleeNumber;
        return this;
    }
    public CallRecordSimpleInfo setCalleeNumberType(int calleeNumberType) {
        mCalleeNumberType = calleeNumberType;
        return this;
    }
    public CallRecordSimpleInfo setCalleeSubjectId(String calleeSubjectId) {
        mCalleeSubjectId = calleeSubjectId;
        return this;
    }
    public CallRecordSimpleInfo setCallerDisplayName(String callerDisplayName) {
        mCallerDisplayName = callerDisplayName;
        return this;
    }
    public CallRecordSimpleInfo setCallerNumber(String callerNumber) {
        mCallerNumber = callerNumber;
        return this;
    }
    public CallRecordSimpleInfo setCallerNumberType(int numberType) {
        mCallerNumberType = numberType;
        return this;
    }
    public CallRecordSimpleInfo setCallerSubjectId(String callerSubjectId) {
        mCallerSubjectId = callerSubjectId;
        return this;
    }
    public CallRecordSimpleInfo setDuration(long duration) {
        mDuration = duration;
        return this;
    }
    /**
     * Accepts any int; no check ties it to an actual count of records.
     */
    public CallRecordSimpleInfo setGroupNum(int groupNum) {
        mGroupNum = groupNum;
        return this;
    }
    public CallRecordSimpleInfo setPeerIsSenior(boolean peerIsSenior) {
        mPeerIsSenior = peerIsSenior;
        return this;
    }
    public CallRecordSimpleInfo setRecordId(String recordId) {
        mRecordId = recordId;
        return this;
    }
    public CallRecordSimpleInfo setRelationName(String relationName) {
        mRelationName = relationName;
        return this;
    }
    public CallRecordSimpleInfo setRelationNumber(String relationNumber) {
        mRelationNumber = relationNumber;
        return this;
    }
    public CallRecordSimpleInfo setRelationType(int relationType) {
        mRelationType = relationType;
        return this;
    }
    public CallRecordSimpleInfo setStartTimeStamp(long startTimeStamp) {
        mStartTimeStamp = startTimeStamp;
        return this;
    }

    /**
     * Concatenates every field in declaration order into
     * "CallRecordSimpleInfo{recordId=...,accountType=N,}", with a trailing comma before the brace;
     * a null string field prints as "null".
     */
    @Override
    public String toString() {
        return "CallRecordSimpleInfo{recordId=" + mRecordId +
			",callerDisplayName=" + mCallerDisplayName +
			",callerNumber=" + mCallerNumber +
			",callerSubjectId=" + mCallerSubjectId +
			",callerNumberType=" + mCallerNumberType +
			",calleeDisplayName=" + mCalleeDisplayName +
			",calleeNumber=" + mCalleeNumber +
			",calleeSubjectId=" + mCalleeSubjectId +
			",calleeNumberType=" + mCalleeNumberType +
			",startTimeStamp=" + mStartTimeStamp +
			",duration=" + mDuration +
			",callState=" + mCallState +
			",groupNum=" + mGroupNum +
			",peerIsSenior=" + mPeerIsSenior +
			",relationType=" + mRelationType +
			",relationNumber=" + mRelationNumber +
			",relationName=" + mRelationName +
			",accountType=" + mAccountType + ",}";
    }

    @Keep
    private String mRecordId;
    @Keep
    private String mCallerDisplayName;
    @Keep
    private String mCallerNumber;
    @Keep
    private String mCallerSubjectId;
    /**
     * Caller and callee number types hold CallNumberType codes, 0 to 4.
     */
    @Keep
    private int mCallerNumberType;
    @Keep
    private String mCalleeDisplayName;
    @Keep
    private String mCalleeNumber;
    @Keep
    private String mCalleeSubjectId;
    @Keep
    private int mCalleeNumberType;
    /**
     * Start timestamp and duration are stored as longs exactly as passed in.
     */
    @Keep
    private long mStartTimeStamp;
    @Keep
    private long mDuration;
    /**
     * CallState code: 0 Invalid, 1 Received, 2 Missed, 3 CallOut.
     */
    @Keep
    private int mCallState;
    @Keep
    private int mGroupNum;
    @Keep
    private boolean mPeerIsSenior;
    /**
     * Holds a RelationType code; unlike CallRecordInfo2, this class has no direction or subject id
     * field to go with it.
     */
    @Keep
    private int mRelationType;
    @Keep
    private String mRelationNumber;
    @Keep
    private String mRelationName;
    /**
     * Holds an AccountType code, 0 for Sip or 1 for Pstn.
     */
    @Keep
    private int mAccountType;
}
