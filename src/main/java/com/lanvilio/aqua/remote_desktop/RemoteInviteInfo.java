/*
 * Mutable snapshot of one remote-assistance invite, returned in a Response by
 * RemoteDesktop.getRemoteInviteInfo and passed with its invite ID to
 * RemoteDesktopObserver.onRemoteInviteInfoChanged. It carries the state, the finish code and
 * message, the talk and IM session ids, both sides' names and subject ids, the direction and the
 * audio flag. Values come from the full constructor, or from the defaults plus chained setters
 * that return this. Nothing checks that the ints fall within RemoteInviteState or RemoteDirection.
 */
package com.lanvilio.aqua.remote_desktop;

import androidx.annotation.Keep;

@Keep
public final class RemoteInviteInfo {
    @Keep
    public RemoteInviteInfo(int inviteState, int inviteFinishBizCode, String inviteFinishMessage, int talkId, long imSessionId, String sourceName, String targetName, String sourceSubjectId, String targetSubjectId, int remoteDirection, boolean isAudioSharing) {
        this.mInviteState = inviteState;
        this.mInviteFinishBizCode = inviteFinishBizCode;
        this.mInviteFinishMessage = inviteFinishMessage;
        this.mTalkId = talkId;
        this.mImSessionId = imSessionId;
        this.mSourceName = sourceName;
        this.mTargetName = targetName;
        this.mSourceSubjectId = sourceSubjectId;
        this.mTargetSubjectId = targetSubjectId;
        this.mRemoteDirection = remoteDirection;
        this.mIsAudioSharing = isAudioSharing;
    }

    /**
     * The defaults describe a finished invite with no details: state Finished (3), finish code 0,
     * ids 0, empty strings rather than null, direction Outward (0) and audio off.
     */
    public RemoteInviteInfo() {
        this.mInviteState = RemoteInviteState.Finished;
        this.mInviteFinishBizCode = 0;
        this.mInviteFinishMessage = "";
        this.mTalkId = 0;
        this.mImSessionId = 0;
        this.mSourceName = "";
        this.mTargetName = "";
        this.mSourceSubjectId = "";
        this.mTargetSubjectId = "";
        this.mRemoteDirection = RemoteDirection.Outward;
        this.mIsAudioSharing = false;
    }

    public long getImSessionId() {
        return this.mImSessionId;
    }

    public int getInviteFinishBizCode() {
        return this.mInviteFinishBizCode;
    }

    public String getInviteFinishMessage() {
        return this.mInviteFinishMessage;
    }

    public int getInviteState() {
        return this.mInviteState;
    }

    public boolean getIsAudioSharing() {
        return this.mIsAudioSharing;
    }

    public int getRemoteDirection() {
        return this.mRemoteDirection;
    }

    public String getSourceName() {
        return this.mSourceName;
    }

    public String getSourceSubjectId() {
        return this.mSourceSubjectId;
    }

    public int getTalkId() {
        return this.mTalkId;
    }

    public String getTargetName() {
        return this.mTargetName;
    }

    public String getTargetSubjectId() {
        return this.mTargetSubjectId;
    }

    public RemoteInviteInfo setImSessionId(long iImSessionId) {
        this.mImSessionId = iImSessionId;
        return this;
    }

    /**
     * The finish code and message are separate fields set independently; nothing here ties a
     * nonzero code to the Finished state.
     */
    public RemoteInviteInfo setInviteFinishBizCode(int iInviteFinishBizCode) {
        this.mInviteFinishBizCode = iInviteFinishBizCode;
        return this;
    }

    public RemoteInviteInfo setInviteFinishMessage(String iInviteFinishMessage) {
        this.mInviteFinishMessage = iInviteFinishMessage;
        return this;
    }

    /**
     * Stores any int unchanged; the RemoteInviteState constants span 0 (Inviting) to 3 (Finished).
     */
    public RemoteInviteInfo setInviteState(int iInviteState) {
        this.mInviteState = iInviteState;
        return this;
    }

    public RemoteInviteInfo setIsAudioSharing(boolean iIsAudioSharing) {
        this.mIsAudioSharing = iIsAudioSharing;
        return this;
    }

    public RemoteInviteInfo setRemoteDirection(int iRemoteDirection) {
        this.mRemoteDirection = iRemoteDirection;
        return this;
    }

    public RemoteInviteInfo setSourceName(String iSourceName) {
        this.mSourceName = iSourceName;
        return this;
    }

    public RemoteInviteInfo setSourceSubjectId(String iSourceSubjectId) {
        this.mSourceSubjectId = iSourceSubjectId;
        return this;
    }

    /**
     * talkId is an int while imSessionId is a long, so moving a value between them needs a
     * narrowing cast.
     */
    public RemoteInviteInfo setTalkId(int iTalkId) {
        this.mTalkId = iTalkId;
        return this;
    }

    public RemoteInviteInfo setTargetName(String iTargetName) {
        this.mTargetName = iTargetName;
        return this;
    }

    public RemoteInviteInfo setTargetSubjectId(String iTargetSubjectId) {
        this.mTargetSubjectId = iTargetSubjectId;
        return this;
    }

    @Override
    public String toString() {
        // Prints all eleven fields and ends with ",}"; a default instance begins
        // RemoteInviteInfo{inviteState=3,inviteFinishBizCode=0,inviteFinishMessage=,talkId=0,...
        return "RemoteInviteInfo{inviteState=" + this.mInviteState + ",inviteFinishBizCode=" + this.mInviteFinishBizCode + ",inviteFinishMessage=" + this.mInviteFinishMessage + ",talkId=" + this.mTalkId + ",imSessionId=" + this.mImSessionId + ",sourceName=" + this.mSourceName + ",targetName=" + this.mTargetName + ",sourceSubjectId=" + this.mSourceSubjectId + ",targetSubjectId=" + this.mTargetSubjectId + ",remoteDirection=" + this.mRemoteDirection + ",isAudioSharing=" + this.mIsAudioSharing + ",}";
    }

    @Keep
    private int mInviteState;
    @Keep
    private int mInviteFinishBizCode;
    @Keep
    private String mInviteFinishMessage;
    @Keep
    private int mTalkId;
    @Keep
    private long mImSessionId;
    @Keep
    private String mSourceName;
    @Keep
    private String mTargetName;
    @Keep
    private String mSourceSubjectId;
    @Keep
    private String mTargetSubjectId;
    @Keep
    private int mRemoteDirection;
    @Keep
    private boolean mIsAudioSharing;
}
