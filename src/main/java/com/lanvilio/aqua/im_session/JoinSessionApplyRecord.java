/*
 * Mutable record of one request to join a session, pairing applicant, invitee and processor
 * identities with their names, two timestamps and int mode and result codes. Records arrive
 * through the callback of ImSession.fetchJoinSessionApplyList, and getApplyId supplies the applyId
 * that ImSession.processJoinSessionApply takes. Getters return the stored references and setters
 * store values as given, returning this for chaining; neither copies the ChatterId objects.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
final public class JoinSessionApplyRecord {
    final public long getApplyId() {
        return this.mApplyId;
    }

    final public ChatterId getApplicantId() {
        return this.mApplicantId;
    }

    final public String getApplicantName() {
        return this.mApplicantName;
    }

    final public String getReason() {
        return this.mReason;
    }

    final public long getApplyTimestamp() {
        return this.mApplyTimestamp;
    }

    final public int getApplyMode() {
        return this.mApplyMode;
    }

    final public ChatterId getInviteeId() {
        return this.mInviteeId;
    }

    final public String getInviteeName() {
        return this.mInviteeName;
    }

    final public int getApplyProcessResult() {
        return this.mApplyProcessResult;
    }

    final public ChatterId getProcessorId() {
        return this.mProcessorId;
    }

    final public String getProcessorName() {
        return this.mProcessorName;
    }

    final public long getProcessTimestamp() {
        return this.mProcessTimestamp;
    }

    final public JoinSessionApplyRecord setApplyId(long value) {
        this.mApplyId = value;
        return this;
    }

    /**
     * Null is accepted here and later shows as the text null in toString.
     */
    final public JoinSessionApplyRecord setApplicantId(ChatterId value) {
        this.mApplicantId = value;
        return this;
    }

    final public JoinSessionApplyRecord setApplicantName(String value) {
        this.mApplicantName = value;
        return this;
    }

    final public JoinSessionApplyRecord setReason(String value) {
        this.mReason = value;
        return this;
    }

    final public JoinSessionApplyRecord setApplyTimestamp(long value) {
        this.mApplyTimestamp = value;
        return this;
    }

    final public JoinSessionApplyRecord setApplyMode(int value) {
        this.mApplyMode = value;
        return this;
    }

    final public JoinSessionApplyRecord setInviteeId(ChatterId value) {
        this.mInviteeId = value;
        return this;
    }

    final public JoinSessionApplyRecord setInviteeName(String value) {
        this.mInviteeName = value;
        return this;
    }

    final public JoinSessionApplyRecord setApplyProcessResult(int value) {
        this.mApplyProcessResult = value;
        return this;
    }

    final public JoinSessionApplyRecord setProcessorId(ChatterId value) {
        this.mProcessorId = value;
        return this;
    }

    final public JoinSessionApplyRecord setProcessorName(String value) {
        this.mProcessorName = value;
        return this;
    }

    final public JoinSessionApplyRecord setProcessTimestamp(long value) {
        this.mProcessTimestamp = value;
        return this;
    }

    /**
     * Gives each of the three ChatterId fields its own new instance rather than one shared
     * default, so no two identity fields start as the same object; numbers start at 0 and strings
     * empty.
     */
    public JoinSessionApplyRecord() {
        this.mApplyId = 0;
        this.mApplicantId = new ChatterId();
        this.mApplicantName = "";
        this.mReason = "";
        this.mApplyTimestamp = 0;
        this.mApplyMode = 0;
        this.mInviteeId = new ChatterId();
        this.mInviteeName = "";
        this.mApplyProcessResult = 0;
        this.mProcessorId = new ChatterId();
        this.mProcessorName = "";
        this.mProcessTimestamp = 0;
    }
    
    /**
     * Twelve positional arguments with three ChatterId slots and several neighbouring String and
     * long slots; swapping applicant, invitee or processor compiles silently, so keep any caller
     * in this exact order.
     */
    @Keep
    public JoinSessionApplyRecord(long applyId, ChatterId applicantId, String applicantName, String reason, long applyTimestamp, int applyMode, ChatterId inviteeId, String inviteeName, int applyProcessResult, ChatterId processorId, String processorName, long processTimestamp) {
        this.mApplyId = applyId; 
        this.mApplicantId = applicantId; 
        this.mApplicantName = applicantName; 
        this.mReason = reason; 
        this.mApplyTimestamp = applyTimestamp; 
        this.mApplyMode = applyMode; 
        this.mInviteeId = inviteeId; 
        this.mInviteeName = inviteeName; 
        this.mApplyProcessResult = applyProcessResult; 
        this.mProcessorId = processorId; 
        this.mProcessorName = processorName; 
        this.mProcessTimestamp = processTimestamp; 
    }

    @Override
    public String toString() {
        // String concatenation calls each ChatterId's toString and prints null for a null field;
        // the output ends with a trailing comma before the closing brace.
        return "JoinSessionApplyRecord{applyId=" + this.mApplyId + ",applicantId=" + this.mApplicantId + ",applicantName=" + this.mApplicantName + ",reason=" + this.mReason + ",applyTimestamp=" + this.mApplyTimestamp + ",applyMode=" + this.mApplyMode + ",inviteeId=" + this.mInviteeId + ",inviteeName=" + this.mInviteeName + ",applyProcessResult=" + this.mApplyProcessResult + ",processorId=" + this.mProcessorId + ",processorName=" + this.mProcessorName + ",processTimestamp=" + this.mProcessTimestamp + ",}";
    }

    @Keep
    private long mApplyId;

    @Keep
    private ChatterId mApplicantId;

    @Keep
    private String mApplicantName;

    @Keep
    private String mReason;

    @Keep
    private long mApplyTimestamp;

    /**
     * Raw int code, 0 by default and stored without a range check.
     */
    @Keep
    private int mApplyMode;

    @Keep
    private ChatterId mInviteeId;

    @Keep
    private String mInviteeName;

    /**
     * Raw int code like mApplyMode, 0 by default and never checked here.
     */
    @Keep
    private int mApplyProcessResult;

    @Keep
    private ChatterId mProcessorId;

    @Keep
    private String mProcessorName;

    @Keep
    private long mProcessTimestamp;
};
