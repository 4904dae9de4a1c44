/*
 * Mutable holder for the full detail of one call record: caller and callee names, numbers, ids and
 * number types, start time, duration, state, related party, end reason, read flag, peer flag and
 * account type. Objects come either from the no-argument constructor, which fills defaults, or
 * from the all-fields constructor. Chained setters then change fields one at a time, and toString
 * prints every field. The int fields carry codes from the CallNumberType, CallState, RelationType,
 * RelationTypeDirection, EndReason and AccountType constants.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.Keep;

@Keep
public final class CallRecordInfo2 {
    /**
     * Strings start as "" rather than null, so getters and toString meet no null on a fresh
     * default object. Every int code starts at 0, which is Invalid for number type, call state,
     * relation type, direction and end reason, and Sip for account type.
     */
    public CallRecordInfo2() {
        mRecordId = "";                                 // 记录唯一ID
        mCallerDisplayName = "";                        // 主叫方名称
        mCallerNumber = "";                             // 主叫方号码
        mCallerSubjectId = "";                          // 主叫方ID
        mCallerNumberType = 0;                          // CallNumberType
        mCalleeDisplayName = "";                        // 被叫方名称
        mCalleeNumber = "";                             // 被叫方号码
        mCalleeSubjectId = "";                          // 被叫方ID
        mCalleeNumberType = 0;                          // CallNumberType
        mStartTimeStamp = 0;                            // 通话产生的时间戳
        mDuration = 0;                                  // 通话持续的时间
        mCallState = 0;                                 // CallState
        mRelationType = 0;                              // RelationType
        mRelationTypeDirection = 0;                     // RelationTypeDirection
        mRelationNumber = "";                           // 其它相关号码
        mRelationName = "";                             // 其它相关号码对应的显示名
        mRelationSubjectId = "";                        // 其它相关号码对应的ID
        mEndReason = 0;                                 // EndReason
        mIsRead = false;                                // 未接来电是否已读
        mPeerIsSenior = false;                          // 对方是否是高级用户
        mAccountType = 0;                               // AccountType
    }
    /**
     * Assigns each argument as given, with no null or range check; a null string later prints as
     * "null" in toString. The parameter order forms the constructor's signature, so adding,
     * removing or reordering parameters breaks any caller that looks it up by signature.
     */
    @Keep
    public CallRecordInfo2(String recordId, String callerDisplayName, String callerNumber, String callerSubjectId,
                           int callerNumberType, String calleeDisplayName, String calleeNumber, String calleeSubjectId,
                           int calleeNumberType, long startTimeStamp, long duration, int callState,
                           int relationType, int relationTypeDirection, String relationNumber, String relationName,
                           String relationSubjectId, int endReason, boolean isRead, boolean peerIsSenior,
                           int accountType) {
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
        mRelationType = relationType;
        mRelationTypeDirection = relationTypeDirection;
        mRelationNumber = relationNumber;
        mRelationName = relationName;
        mRelationSubjectId = relationSubjectId;
        mEndReason = endReason;
        mIsRead = isRead;
        mPeerIsSenior = peerIsSenior;
        mAccountType = accountType;
    }

    /**
     * Getters return fields directly; the String ones hand back the stored reference.
     */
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
    public int getEndReason() {
        return mEndReason;
    }
    /**
     * Boolean getters use the get prefix (getIsRead, getPeerIsSenior) rather than is.
     */
    public boolean getIsRead() {
        return mIsRead;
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
    public String getRelationSubjectId() {
        return mRelationSubjectId;
    }
    public int getRelationType() {
        return mRelationType;
    }
    public int getRelationTypeDirection() {
        return mRelationTypeDirection;
    }
    public long getStartTimeStamp() {
        return mStartTimeStamp;
    }

    /**
     * Each setter stores its argument and returns this so calls chain. For example, new
     * CallRecordInfo2().setRecordId("r1").setCallState(CallState.Missed).setIsRead(false) yields
     * one object with those three fields changed and all others at their defaults.
     */
    public CallRecordInfo2 setAccountType(int accountType) {
        mAccountType = accountType;
        return this;
    }
    /**
     * No setter checks its value against the matching constants, so setCallState(9) stores 9 even
     * though CallState declares only 0 to 3.
     */
    public CallRecordInfo2 setCallState(int callState) {
        mCallState = callState;
        return this;
    }
    public CallRecordInfo2 setCalleeDisplayName(String calleeDisplayName) {
        mCalleeDisplayName = calleeDisplayName;
        return this;
    }
    public CallRecordInfo2 setCalleeNumber(String calleeNumber) {
        mCalleeNumber = calleeNumber;
        return this;
    }
    public CallRecordInfo2 setCalleeNumberType(int calleeNumberType) {
        mCalleeNumberType = calleeNumberType;
        return this;
    }
    public CallRecordInfo2 setCalleeSubjectId(String calleeSubjectId) {
        mCalleeSubjectId = calleeSubjectId;
        return this;
    }
    public CallRecordInfo2 setCallerDisplayName(String callerDisplayName) {
        mCallerDisplayName = callerDisplayName;
        return this;
    }
    public CallRecordInfo2 setCallerNumber(String callerNumber) {
        mCallerNumber = callerNumber;
        return this;
    }
    public CallRecordInfo2 setCallerNumberType(int numberType) {
        mCallerNumberType = numberType;
        return this;
    }
    public CallRecordInfo2 setCallerSubjectId(String callerSubjectId) {
        mCallerSubjectId = callerSubjectId;
        return this;
    }
    public CallRecordInfo2 setDuration(long duration) {
        mDuration = duration;
        return this;
    }
    public CallRecordInfo2 setEndReason(int endReason) {
        mEndReason = endReason;
        return this;
    }
    public CallRecordInfo2 setIsRead(boolean isRead) {
        mIsRead = isRead;
        return this;
    }
    public CallRecordInfo2 setPeerIsSenior(boolean peerIsSenior) {
        mPeerIsSenior = peerIsSenior;
        return this;
    }
    public CallRecordInfo2 setRecordId(String recordId) {
        mRecordId = recordId;
        return this;
    }
    public CallRecordInfo2 setRelationName(String relationName) {
        mRelationName = relationName;
        return this;
    }
    public CallRecordInfo2 setRelationNumber(String relationNumber) {
        mRelationNumber = relationNumber;
        return this;
    }
    public CallRecordInfo2 setRelationSubjectId(String relationSubjectId) {
        mRelationSubjectId = relationSubjectId;
        return this;
    }
    public CallRecordInfo2 setRelationType(int relationType) {
        mRelationType = relationType;
        return this;
    }
    public CallRecordInfo2 setRelationTypeDirection(int relationTypeDirection) {
        mRelationTypeDirection = relationTypeDirection;
        return this;
    }
    public CallRecordInfo2 setStartTimeStamp(long startTimeStamp) {
        mStartTimeStamp = startTimeStamp;
        return this;
    }

    /**
     * Concatenates every field in declaration order. A default object prints
     * "CallRecordInfo2{recordId=,callerDisplayName=, ...
     * ,isRead=false,peerIsSenior=false,accountType=0,}", keeping the comma before the closing
     * brace.
     */
    @Override
    public String toString() {
        return "CallRecordInfo2{recordId=" + mRecordId +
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
                ",relationType=" + mRelationType +
                ",relationTypeDirection=" + mRelationTypeDirection +
                ",relationNumber=" + mRelationNumber +
                ",relationName=" + mRelationName +
                ",relationSubjectId=" + mRelationSubjectId +
                ",endReason=" + mEndReason +
                ",isRead=" + mIsRead +
                ",peerIsSenior=" + mPeerIsSenior +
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
     * Holds a CallNumberType code; the callee number type below uses the same codes.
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
     * Start time and duration are longs, changed only through the constructors or setters; this
     * class does no unit conversion on them.
     */
    @Keep
    private long mStartTimeStamp;
    @Keep
    private long mDuration;
    /**
     * Holds a CallState code, for example 2 for Missed.
     */
    @Keep
    private int mCallState;
    @Keep
    private int mRelationType;
    /**
     * Holds a RelationTypeDirection code telling whether the related party in the relation fields
     * is a destination (To) or a source (From).
     */
    @Keep
    private int mRelationTypeDirection;
    @Keep
    private String mRelationNumber;
    @Keep
    private String mRelationName;
    @Keep
    private String mRelationSubjectId;
    /**
     * Holds an EndReason code, 0 to 11 by the declared constants.
     */
    @Keep
    private int mEndReason;
    /**
     * False on a default object; changed only by the full constructor or setIsRead.
     */
    @Keep
    private boolean mIsRead;
    @Keep
    private boolean mPeerIsSenior;
    /**
     * Holds an AccountType code, 0 for Sip or 1 for Pstn.
     */
    @Keep
    private int mAccountType;
}
