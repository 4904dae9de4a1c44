/*
 * Carries fourteen boolean settings, thirteen with a ForceLock suffix plus
 * enableInterpretationAbility, and all of them start false. Every field is public and also has a
 * getter and a setter, so a direct field write and a setter call change the same state, and each
 * path sees what the other wrote. The class is Serializable and holds no other state, so a
 * serialized copy carries exactly these flags. toString lists every flag except
 * enableInterpretationAbility.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

public class ScheduleEnterpriseConfigModel implements Serializable {

    /**
     * Each initializer writes false, which a boolean field holds by default anyway, so an object
     * that was never configured reports every setting off.
     */
    public boolean enableYoutubeLiveStreamingForceLock = false;
    public boolean enableWaitingRoomForceLock = false;
    public boolean enableJoinForwardModeratorForceLock = false;
    public boolean enableScreenShareWatermarkForceLock = false;
    public boolean enableOnlyLoginUserJoinForceLock = false;
    public boolean enableJoinAutoMuteForceLock = false;
    public boolean enableVoiceBroadcastByHostEndMeetingForceLock = false;
    public boolean enableAttendeesAvatarForceLock = false;
    public boolean enableRenamePermissionsForceLock = false;
    public boolean enableUnmuteRequiresUserConsentForceLock = false;
    public boolean enableLocalRecordingForceLock = false;
    public boolean enableCloudRecordingForceLock = false;
    public boolean enableAutoRecordForceLock = false;
    /**
     * enableInterpretationAbility is the only field without the ForceLock suffix and the only one
     * toString leaves out; it still has its own getter and setter like the others.
     */
    public boolean enableInterpretationAbility = false;


    /**
     * Getters return their field unchanged; since the fields are public, a getter shows whatever a
     * direct assignment last wrote.
     */
    public boolean isEnableAttendeesAvatarForceLock() {
        return enableAttendeesAvatarForceLock;
    }

    public boolean isEnableAutoRecordForceLock() {
        return enableAutoRecordForceLock;
    }

    public boolean isEnableCloudRecordingForceLock() {
        return enableCloudRecordingForceLock;
    }

    /**
     * isEnableInterpretationAbility sits among the ForceLock getters because every getter and
     * setter here is ordered alphabetically by name, not in field declaration order.
     */
    public boolean isEnableInterpretationAbility() {
        return enableInterpretationAbility;
    }

    public boolean isEnableJoinAutoMuteForceLock() {
        return enableJoinAutoMuteForceLock;
    }

    public boolean isEnableJoinForwardModeratorForceLock() {
        return enableJoinForwardModeratorForceLock;
    }

    public boolean isEnableLocalRecordingForceLock() {
        return enableLocalRecordingForceLock;
    }

    public boolean isEnableOnlyLoginUserJoinForceLock() {
        return enableOnlyLoginUserJoinForceLock;
    }

    public boolean isEnableRenamePermissionsForceLock() {
        return enableRenamePermissionsForceLock;
    }

    public boolean isEnableScreenShareWatermarkForceLock() {
        return enableScreenShareWatermarkForceLock;
    }

    public boolean isEnableUnmuteRequiresUserConsentForceLock() {
        return enableUnmuteRequiresUserConsentForceLock;
    }

    public boolean isEnableVoiceBroadcastByHostEndMeetingForceLock() {
        return enableVoiceBroadcastByHostEndMeetingForceLock;
    }

    public boolean isEnableWaitingRoomForceLock() {
        return enableWaitingRoomForceLock;
    }

    public boolean isEnableYoutubeLiveStreamingForceLock() {
        return enableYoutubeLiveStreamingForceLock;
    }

    /**
     * Setters assign with no check or side effect, so calling one has the same result as writing
     * the public field directly.
     */
    public void setEnableAttendeesAvatarForceLock(boolean enableAttendeesAvatarForceLock) {
        this.enableAttendeesAvatarForceLock = enableAttendeesAvatarForceLock;
    }

    public void setEnableAutoRecordForceLock(boolean enableAutoRecordForceLock) {
        this.enableAutoRecordForceLock = enableAutoRecordForceLock;
    }

    public void setEnableCloudRecordingForceLock(boolean enableCloudRecordingForceLock) {
        this.enableCloudRecordingForceLock = enableCloudRecordingForceLock;
    }

    /**
     * setEnableInterpretationAbility is the only setter whose field is missing from the toString
     * output.
     */
    public void setEnableInterpretationAbility(boolean enableInterpretationAbility) {
        this.enableInterpretationAbility = enableInterpretationAbility;
    }

    public void setEnableJoinAutoMuteForceLock(boolean enableJoinAutoMuteForceLock) {
        this.enableJoinAutoMuteForceLock = enableJoinAutoMuteForceLock;
    }

    public void setEnableJoinForwardModeratorForceLock(boolean enableJoinForwardModeratorForceLock) {
        this.enableJoinForwardModeratorForceLock = enableJoinForwardModeratorForceLock;
    }

    public void setEnableLocalRecordingForceLock(boolean enableLocalRecordingForceLock) {
        this.enableLocalRecordingForceLock = enableLocalRecordingForceLock;
    }

    public void setEnableOnlyLoginUserJoinForceLock(boolean enableOnlyLoginUserJoinForceLock) {
        this.enableOnlyLoginUserJoinForceLock = enableOnlyLoginUserJoinForceLock;
    }

    public void setEnableRenamePermissionsForceLock(boolean enableRenamePermissionsForceLock) {
        this.enableRenamePermissionsForceLock = enableRenamePermissionsForceLock;
    }

    public void setEnableScreenShareWatermarkForceLock(boolean enableScreenShareWatermarkForceLock) {
        this.enableScreenShareWatermarkForceLock = enableScreenShareWatermarkForceLock;
    }

    public void setEnableUnmuteRequiresUserConsentForceLock(boolean enableUnmuteRequiresUserConsentForceLock) {
        this.enableUnmuteRequiresUserConsentForceLock = enableUnmuteRequiresUserConsentForceLock;
    }

    public void setEnableVoiceBroadcastByHostEndMeetingForceLock(boolean enableVoiceBroadcastByHostEndMeetingForceLock) {
        this.enableVoiceBroadcastByHostEndMeetingForceLock = enableVoiceBroadcastByHostEndMeetingForceLock;
    }

    public void setEnableWaitingRoomForceLock(boolean enableWaitingRoomForceLock) {
        this.enableWaitingRoomForceLock = enableWaitingRoomForceLock;
    }

    public void setEnableYoutubeLiveStreamingForceLock(boolean enableYoutubeLiveStreamingForceLock) {
        this.enableYoutubeLiveStreamingForceLock = enableYoutubeLiveStreamingForceLock;
    }

    /**
     * Lists the thirteen ForceLock flags in field declaration order, so its output never shows
     * enableInterpretationAbility, and a field added to the class appears here only if it is also
     * added to this string. For a fresh object it prints
     * ScheduleEnterpriseConfigModel{enableYoutubeLiveStreamingForceLock=false, ...,
     * enableAutoRecordForceLock=false}.
     */
    @Override
    public String toString() {
        return "ScheduleEnterpriseConfigModel{" +
                "enableYoutubeLiveStreamingForceLock=" + enableYoutubeLiveStreamingForceLock +
                ", enableWaitingRoomForceLock=" + enableWaitingRoomForceLock +
                ", enableJoinForwardModeratorForceLock=" + enableJoinForwardModeratorForceLock +
                ", enableScreenShareWatermarkForceLock=" + enableScreenShareWatermarkForceLock +
                ", enableOnlyLoginUserJoinForceLock=" + enableOnlyLoginUserJoinForceLock +
                ", enableJoinAutoMuteForceLock=" + enableJoinAutoMuteForceLock +
                ", enableVoiceBroadcastByHostEndMeetingForceLock=" + enableVoiceBroadcastByHostEndMeetingForceLock +
                ", enableAttendeesAvatarForceLock=" + enableAttendeesAvatarForceLock +
                ", enableRenamePermissionsForceLock=" + enableRenamePermissionsForceLock +
                ", enableUnmuteRequiresUserConsentForceLock=" + enableUnmuteRequiresUserConsentForceLock +
                ", enableLocalRecordingForceLock=" + enableLocalRecordingForceLock +
                ", enableCloudRecordingForceLock=" + enableCloudRecordingForceLock +
                ", enableAutoRecordForceLock=" + enableAutoRecordForceLock +
                '}';
    }
}
