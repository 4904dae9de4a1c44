/*
 * Holds one meeting's details as a mutable bean: id, title, start and end times, number and
 * password, two room lists, type and role codes, organizer fields and links. The no-argument
 * constructor gives every field a non-null default, while the full constructor stores each
 * argument as given, with no checks or copies. Getters return the stored references, and setters
 * overwrite them and return this, so calls chain, e.g. new
 * CurrentMeetingInfo().setTitle(t).setStartTime(s). The codes are plain ints, so any value is
 * accepted, not only the ConferenceType or ConfRole constants.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CurrentMeetingInfo {
    @Keep
    private String mMeetingId;
    @Keep
    private String mTitle;
    @Keep
    private long mStartTime;
    @Keep
    private long mEndTime;
    @Keep
    private String mMeetingNumber;
    @Keep
    private String mPassword;
    @Keep
    private ArrayList<RoomInfo> mRoomInfos;
    @Keep
    private ArrayList<RoomInfo1> mRoomInfos1;
    @Keep
    private boolean mIsRecurrence;
    @Keep
    private int mConferenceType;
    @Keep
    private boolean mHasRtmp;
    @Keep
    private int mWebinarType;
    @Keep
    private int mConfRole;
    @Keep
    private int mMeetingProfile;
    @Keep
    private String mOrganizerName;
    @Keep
    private String mOrganizerId;
    @Keep
    private String mConferencePlanId;
    @Keep
    private int mSequence;
    @Keep
    private boolean mAcceptInvitation;
    @Keep
    private String mShareLink;
    @Keep
    private String mJoinLink;

    /**
     * Defaults are empty strings and lists, zero times, sequence 0 and false flags; webinar type
     * and meeting profile use -1, and type and role use their Invalid constants.
     */
    public CurrentMeetingInfo() {
        this.mMeetingId = "";
        this.mTitle = "";
        this.mStartTime = 0L;
        this.mEndTime = 0L;
        this.mMeetingNumber = "";
        this.mPassword = "";
        this.mRoomInfos = new ArrayList<>();
        this.mRoomInfos1 = new ArrayList<>();
        this.mIsRecurrence = false;
        // ConferenceType.Invalid is 0 whereas ConfRole.Invalid is -1, so a fresh object reports
        // conferenceType 0 but confRole -1; a check for an unset value must compare against each
        // constant, not one shared number.
        this.mConferenceType = ConferenceType.Invalid;
        this.mHasRtmp = false;
        this.mWebinarType = -1;
        this.mConfRole = ConfRole.Invalid;
        this.mMeetingProfile = -1;
        this.mOrganizerName = "";
        this.mOrganizerId = "";
        this.mConferencePlanId = "";
        this.mSequence = 0;
        this.mAcceptInvitation = false;
        this.mShareLink = "";
        this.mJoinLink = "";
    }

    /**
     * Stores every argument as given: a null string or list stays null, so its getter then returns
     * null, unlike a default-built object; the lists are shared with the caller, not copied.
     */
    @Keep
    public CurrentMeetingInfo(String meetingId, String title, long startTime, long endTime, String meetingNumber, String password, ArrayList<RoomInfo> roomInfos, ArrayList<RoomInfo1> roomInfos1, boolean isRecurrence, int conferenceType, boolean hasRtmp, int webinarType, int confRole, int meetingProfile, String organizerName, String organizerId, String conferencePlanId, int sequence, boolean acceptInvitation, String shareLink, String joinLink) {
        this.mMeetingId = meetingId;
        this.mTitle = title;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mMeetingNumber = meetingNumber;
        this.mPassword = password;
        this.mRoomInfos = roomInfos;
        this.mRoomInfos1 = roomInfos1;
        this.mIsRecurrence = isRecurrence;
        this.mConferenceType = conferenceType;
        this.mHasRtmp = hasRtmp;
        this.mWebinarType = webinarType;
        this.mConfRole = confRole;
        this.mMeetingProfile = meetingProfile;
        this.mOrganizerName = organizerName;
        this.mOrganizerId = organizerId;
        this.mConferencePlanId = conferencePlanId;
        this.mSequence = sequence;
        this.mAcceptInvitation = acceptInvitation;
        this.mShareLink = shareLink;
        this.mJoinLink = joinLink;
    }

    public boolean getAcceptInvitation() {
        return this.mAcceptInvitation;
    }

    public int getConfRole() {
        return this.mConfRole;
    }

    public String getConferencePlanId() {
        return this.mConferencePlanId;
    }

    public int getConferenceType() {
        return this.mConferenceType;
    }

    public long getEndTime() {
        return this.mEndTime;
    }

    public boolean getHasRtmp() {
        return this.mHasRtmp;
    }

    public boolean getIsRecurrence() {
        return this.mIsRecurrence;
    }

    public String getJoinLink() {
        return this.mJoinLink;
    }

    public String getMeetingId() {
        return this.mMeetingId;
    }

    public String getMeetingNumber() {
        return this.mMeetingNumber;
    }

    public int getMeetingProfile() {
        return this.mMeetingProfile;
    }

    public String getOrganizerId() {
        return this.mOrganizerId;
    }

    public String getOrganizerName() {
        return this.mOrganizerName;
    }

    public String getPassword() {
        return this.mPassword;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object; getRoomInfos1 behaves
     * the same way.
     */
    public ArrayList<RoomInfo> getRoomInfos() {
        return this.mRoomInfos;
    }

    public ArrayList<RoomInfo1> getRoomInfos1() {
        return this.mRoomInfos1;
    }

    public int getSequence() {
        return this.mSequence;
    }

    public String getShareLink() {
        return this.mShareLink;
    }

    public long getStartTime() {
        return this.mStartTime;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public int getWebinarType() {
        return this.mWebinarType;
    }

    /**
     * Each setter assigns its value unchecked and returns this, so several can be chained on one
     * object.
     */
    public CurrentMeetingInfo setAcceptInvitation(boolean value) {
        this.mAcceptInvitation = value;
        return this;
    }

    public CurrentMeetingInfo setConfRole(int value) {
        this.mConfRole = value;
        return this;
    }

    public CurrentMeetingInfo setConferencePlanId(String value) {
        this.mConferencePlanId = value;
        return this;
    }

    public CurrentMeetingInfo setConferenceType(int value) {
        this.mConferenceType = value;
        return this;
    }

    /**
     * No order is enforced against the start time, so an end earlier than the start is stored
     * unchanged.
     */
    public CurrentMeetingInfo setEndTime(long value) {
        this.mEndTime = value;
        return this;
    }

    public CurrentMeetingInfo setHasRtmp(boolean value) {
        this.mHasRtmp = value;
        return this;
    }

    public CurrentMeetingInfo setIsRecurrence(boolean value) {
        this.mIsRecurrence = value;
        return this;
    }

    public CurrentMeetingInfo setJoinLink(String value) {
        this.mJoinLink = value;
        return this;
    }

    public CurrentMeetingInfo setMeetingId(String value) {
        this.mMeetingId = value;
        return this;
    }

    public CurrentMeetingInfo setMeetingNumber(String value) {
        this.mMeetingNumber = value;
        return this;
    }

    public CurrentMeetingInfo setMeetingProfile(int value) {
        this.mMeetingProfile = value;
        return this;
    }

    public CurrentMeetingInfo setOrganizerId(String value) {
        this.mOrganizerId = value;
        return this;
    }

    public CurrentMeetingInfo setOrganizerName(String value) {
        this.mOrganizerName = value;
        return this;
    }

    public CurrentMeetingInfo setPassword(String value) {
        this.mPassword = value;
        return this;
    }

    public CurrentMeetingInfo setRoomInfos(ArrayList<RoomInfo> value) {
        this.mRoomInfos = value;
        return this;
    }

    /**
     * Replaces the list reference, so later changes the caller makes to that list show through
     * getRoomInfos1.
     */
    public CurrentMeetingInfo setRoomInfos1(ArrayList<RoomInfo1> value) {
        this.mRoomInfos1 = value;
        return this;
    }

    public CurrentMeetingInfo setSequence(int value) {
        this.mSequence = value;
        return this;
    }

    public CurrentMeetingInfo setShareLink(String value) {
        this.mShareLink = value;
        return this;
    }

    public CurrentMeetingInfo setStartTime(long value) {
        this.mStartTime = value;
        return this;
    }

    public CurrentMeetingInfo setTitle(String value) {
        this.mTitle = value;
        return this;
    }

    public CurrentMeetingInfo setWebinarType(int value) {
        this.mWebinarType = value;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order as name=value pairs, with the lists
        // printed by their own toString and a trailing comma before the closing brace; null
        // strings print as null.
        return "CurrentMeetingInfo{meetingId=" + mMeetingId + ",title=" + mTitle + ",startTime=" + mStartTime + ",endTime=" + mEndTime + ",meetingNumber=" + mMeetingNumber + ",password=" + mPassword + ",roomInfos=" + mRoomInfos + ",roomInfos1=" + mRoomInfos1 + ",isRecurrence=" + mIsRecurrence + ",conferenceType=" + mConferenceType + ",hasRtmp=" + mHasRtmp + ",webinarType=" + mWebinarType + ",confRole=" + mConfRole + ",meetingProfile=" + mMeetingProfile + ",organizerName=" + mOrganizerName + ",organizerId=" + mOrganizerId + ",conferencePlanId=" + mConferencePlanId + ",sequence=" + mSequence + ",acceptInvitation=" + mAcceptInvitation + ",shareLink=" + mShareLink + ",joinLink=" + mJoinLink + ",}";
    }
}
