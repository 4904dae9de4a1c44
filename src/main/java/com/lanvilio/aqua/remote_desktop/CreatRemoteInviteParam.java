/*
 * Mutable holder for the arguments that RemoteDesktop.createRemoteInvite takes: the IM session id,
 * the target subject id and names, the meeting title, the direction, the share mode and the audio
 * flag. Callers either pass all eight values to the full constructor, or start from the
 * no-argument defaults and chain setters that each return this. No method validates its input, so
 * direction and share mode keep any int given.
 */
package com.lanvilio.aqua.remote_desktop;

import androidx.annotation.Keep;

@Keep
public final class CreatRemoteInviteParam {
    @Keep
    public CreatRemoteInviteParam(long imSessionId, String targetSubjectId, int remoteDirection, String targetDisplayName, String sourceDisplayName, String meetingTitle, int shareMode, boolean isAudioSharing) {
        this.mImSessionId = imSessionId;
        this.mTargetSubjectId = targetSubjectId;
        this.mRemoteDirection = remoteDirection;
        this.mTargetDisplayName = targetDisplayName;
        this.mSourceDisplayName = sourceDisplayName;
        this.mMeetingTitle = meetingTitle;
        this.mShareMode = shareMode;
        this.mIsAudioSharing = isAudioSharing;
    }

    /**
     * Defaults are session id 0, empty strings rather than null, direction RemoteDirection.Outward
     * (0), share mode MeetingShareMode.HighDefinition (1) and audio off.
     */
    public CreatRemoteInviteParam() {
        this.mImSessionId = 0;
        this.mTargetSubjectId = "";
        this.mRemoteDirection = RemoteDirection.Outward;
        this.mTargetDisplayName = "";
        this.mSourceDisplayName = "";
        this.mMeetingTitle = "";
        this.mShareMode = MeetingShareMode.HighDefinition;
        this.mIsAudioSharing = false;
    }

    public long getImSessionId() {
        return this.mImSessionId;
    }

    public boolean getIsAudioSharing() {
        return this.mIsAudioSharing;
    }

    public String getMeetingTitle() {
        return this.mMeetingTitle;
    }

    public int getRemoteDirection() {
        return this.mRemoteDirection;
    }

    public int getShareMode() {
        return this.mShareMode;
    }

    public String getSourceDisplayName() {
        return this.mSourceDisplayName;
    }

    public String getTargetDisplayName() {
        return this.mTargetDisplayName;
    }

    public String getTargetSubjectId() {
        return this.mTargetSubjectId;
    }

    /**
     * Setters return this so calls chain, as in new
     * CreatRemoteInviteParam().setTargetSubjectId(id).setIsAudioSharing(true); each overwrites the
     * earlier value without checks.
     */
    public CreatRemoteInviteParam setImSessionId(long iImSessionId) {
        this.mImSessionId = iImSessionId;
        return this;
    }

    public CreatRemoteInviteParam setIsAudioSharing(boolean iIsAudioSharing) {
        this.mIsAudioSharing = iIsAudioSharing;
        return this;
    }

    public CreatRemoteInviteParam setMeetingTitle(String iMeetingTitle) {
        this.mMeetingTitle = iMeetingTitle;
        return this;
    }

    /**
     * The defaults use the RemoteDirection constants (Outward 0, Inward 1), but this setter stores
     * any int unchanged.
     */
    public CreatRemoteInviteParam setRemoteDirection(int iRemoteDirection) {
        this.mRemoteDirection = iRemoteDirection;
        return this;
    }

    public CreatRemoteInviteParam setShareMode(int iShareMode) {
        this.mShareMode = iShareMode;
        return this;
    }

    public CreatRemoteInviteParam setSourceDisplayName(String iSourceDisplayName) {
        this.mSourceDisplayName = iSourceDisplayName;
        return this;
    }

    public CreatRemoteInviteParam setTargetDisplayName(String iTargetDisplayName) {
        this.mTargetDisplayName = iTargetDisplayName;
        return this;
    }

    public CreatRemoteInviteParam setTargetSubjectId(String iTargetSubjectId) {
        this.mTargetSubjectId = iTargetSubjectId;
        return this;
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order and ends with ",}", so a default instance prints
        // CreatRemoteInviteParam{imSessionId=0,targetSubjectId=,remoteDirection=0,...,shareMode=1,isAudioSharing=false,}.
        return "CreatRemoteInviteParam{imSessionId=" + this.mImSessionId + ",targetSubjectId=" + this.mTargetSubjectId + ",remoteDirection=" + this.mRemoteDirection + ",targetDisplayName=" + this.mTargetDisplayName + ",sourceDisplayName=" + this.mSourceDisplayName + ",meetingTitle=" + this.mMeetingTitle + ",shareMode=" + this.mShareMode + ",isAudioSharing=" + this.mIsAudioSharing + ",}";
    }

    @Keep
    private long mImSessionId;
    @Keep
    private String mTargetSubjectId;
    @Keep
    private int mRemoteDirection;
    @Keep
    private String mTargetDisplayName;
    @Keep
    private String mSourceDisplayName;
    @Keep
    private String mMeetingTitle;
    @Keep
    private int mShareMode;
    @Keep
    private boolean mIsAudioSharing;
}
