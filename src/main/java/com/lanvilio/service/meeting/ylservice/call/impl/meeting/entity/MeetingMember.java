package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * One participant of the meeting as the layout sees them: their id, name and role, whether their
 * video is blocked and whether they hold the audio incentive (the current speaker).
 */
public class MeetingMember {
    private int userId;
    private String displayName = "";
    /** The number the meeting shows for them (the call service's display number). */
    private String number = "";
    private MeetingMemberRole role = MeetingMemberRole.INVALID;
    private boolean videoBlocked;
    private boolean audioIncentive;

    public MeetingMember() {
    }

    public MeetingMember(int userId, String displayName, MeetingMemberRole role) {
        this.userId = userId;
        this.displayName = displayName;
        this.role = role;
    }

    public int getUserId() {
        return userId;
    }

    public int memberId() {
        return userId;
    }

    public int getId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public MeetingMemberRole getRole() {
        return role;
    }

    public boolean isVideoBlocked() {
        return videoBlocked;
    }

    public void setVideoBlocked(boolean videoBlocked) {
        this.videoBlocked = videoBlocked;
    }

    public boolean isAudioIncentive() {
        return audioIncentive;
    }

    public void setAudioIncentive(boolean audioIncentive) {
        this.audioIncentive = audioIncentive;
    }

    /**
     * The fields are set by whoever builds the member from the meeting's state, so there is
     * nothing cached here to read again.
     */
    public void refresh() {
    }

    public String debugInfo() {
        return "MeetingMember(userId=" + userId + ", name=" + displayName + ", role=" + role
                + ", videoBlocked=" + videoBlocked + ")";
    }

    @Override
    public String toString() {
        return debugInfo();
    }
}
