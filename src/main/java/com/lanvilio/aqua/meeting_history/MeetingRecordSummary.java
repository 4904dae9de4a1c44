/*
 * Holds one meeting record's summary as twenty mutable fields with no validation. It can be filled
 * all at once through the full constructor, or built from the no-argument constructor by chaining
 * setters, each of which returns the same instance. Getters return the stored values directly, and
 * toString renders every field in declaration order. The @Keep annotations on the class, the full
 * constructor and every field stop code shrinking from removing or renaming them, so their names
 * stay fixed for any code that reaches them by name.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class MeetingRecordSummary {

    /**
     * Copies all twenty arguments into fields with no checks, so a null string is stored as given
     * and replaces the non-null default. Arguments must come in exactly this order: several
     * neighbouring parameters share a type, such as the four longs after title, and a swap still
     * compiles.
     */
    @Keep public MeetingRecordSummary(java.lang.String recordId, java.lang.String meetingId, java.lang.String meetingNumber, java.lang.String title, long joinTime, long leaveTime, long meetingStartTime, long meetingEndTime, java.lang.String conferencePlanId, int sequence, boolean isRecurrence, int conferenceType, boolean hasRtmp, int webinarType, int confRole, int meetingProfile, long meetingStopTime, java.lang.String organizerName, java.lang.String organizerId, boolean acceptInvitation) {
      this.mRecordId=recordId;
      this.mMeetingId=meetingId;
      this.mMeetingNumber=meetingNumber;
      this.mTitle=title;
      this.mJoinTime=joinTime;
      this.mLeaveTime=leaveTime;
      this.mMeetingStartTime=meetingStartTime;
      this.mMeetingEndTime=meetingEndTime;
      this.mConferencePlanId=conferencePlanId;
      this.mSequence=sequence;
      this.mIsRecurrence=isRecurrence;
      this.mConferenceType=conferenceType;
      this.mHasRtmp=hasRtmp;
      this.mWebinarType=webinarType;
      this.mConfRole=confRole;
      this.mMeetingProfile=meetingProfile;
      this.mMeetingStopTime=meetingStopTime;
      this.mOrganizerName=organizerName;
      this.mOrganizerId=organizerId;
      this.mAcceptInvitation=acceptInvitation;
    }
    /**
     * Leaves every field at its declared default, so a summary built this way holds empty strings
     * rather than nulls until a setter changes them.
     */
    public MeetingRecordSummary() {

    }

    /**
     * Field initializers run before either constructor's body, and the full constructor then
     * overwrites each one, so these defaults survive only through the no-argument constructor.
     */
    @Keep private java.lang.String mRecordId="";
    @Keep private java.lang.String mMeetingId="";
    @Keep private java.lang.String mMeetingNumber="";
    @Keep private java.lang.String mTitle="";
    @Keep private long mJoinTime=0;
    @Keep private long mLeaveTime=0;
    @Keep private long mMeetingStartTime=0;
    @Keep private long mMeetingEndTime=0;
    @Keep private java.lang.String mConferencePlanId="";
    @Keep private int mSequence=0;
    @Keep private boolean mIsRecurrence = false;
    @Keep private int mConferenceType=0;
    @Keep private boolean mHasRtmp = false;
    /**
     * Unlike the other ints here, mWebinarType, mConfRole and mMeetingProfile default to -1. For
     * mWebinarType, -1 is the number WebinarType names Invalid, whereas a default of 0 would equal
     * LargeScaleWebinar.
     */
    @Keep private int mWebinarType=-1;
    @Keep private int mConfRole=-1;
    @Keep private int mMeetingProfile=-1;
    @Keep private long mMeetingStopTime=0;
    @Keep private java.lang.String mOrganizerName="";
    @Keep private java.lang.String mOrganizerId="";
    @Keep private boolean mAcceptInvitation = false;

    public java.lang.String getRecordId() {
          return mRecordId;
    }
    public java.lang.String getMeetingId() {
          return mMeetingId;
    }
    public java.lang.String getMeetingNumber() {
          return mMeetingNumber;
    }
    public java.lang.String getTitle() {
          return mTitle;
    }
    public long getJoinTime() {
          return mJoinTime;
    }
    public long getLeaveTime() {
          return mLeaveTime;
    }
    public long getMeetingStartTime() {
          return mMeetingStartTime;
    }
    public long getMeetingEndTime() {
          return mMeetingEndTime;
    }
    public java.lang.String getConferencePlanId() {
          return mConferencePlanId;
    }
    public int getSequence() {
          return mSequence;
    }
    public boolean getIsRecurrence() {
          return mIsRecurrence;
    }
    public int getConferenceType() {
          return mConferenceType;
    }
    public boolean getHasRtmp() {
          return mHasRtmp;
    }
    public int getWebinarType() {
          return mWebinarType;
    }
    public int getConfRole() {
          return mConfRole;
    }
    public int getMeetingProfile() {
          return mMeetingProfile;
    }
    public long getMeetingStopTime() {
          return mMeetingStopTime;
    }
    public java.lang.String getOrganizerName() {
          return mOrganizerName;
    }
    public java.lang.String getOrganizerId() {
          return mOrganizerId;
    }
    public boolean getAcceptInvitation() {
          return mAcceptInvitation;
    }
    /**
     * Each setter assigns without validation and returns this, so calls chain. For example, new
     * MeetingRecordSummary().setRecordId("r1").setJoinTime(5L) yields one object with those two
     * fields set and every other field at its default.
     */
    public MeetingRecordSummary setRecordId( java.lang.String value) {
          mRecordId = value;
          return this;
    }
    public MeetingRecordSummary setMeetingId( java.lang.String value) {
          mMeetingId = value;
          return this;
    }
    public MeetingRecordSummary setMeetingNumber( java.lang.String value) {
          mMeetingNumber = value;
          return this;
    }
    public MeetingRecordSummary setTitle( java.lang.String value) {
          mTitle = value;
          return this;
    }
    public MeetingRecordSummary setJoinTime( long value) {
          mJoinTime = value;
          return this;
    }
    public MeetingRecordSummary setLeaveTime( long value) {
          mLeaveTime = value;
          return this;
    }
    public MeetingRecordSummary setMeetingStartTime( long value) {
          mMeetingStartTime = value;
          return this;
    }
    public MeetingRecordSummary setMeetingEndTime( long value) {
          mMeetingEndTime = value;
          return this;
    }
    public MeetingRecordSummary setConferencePlanId( java.lang.String value) {
          mConferencePlanId = value;
          return this;
    }
    public MeetingRecordSummary setSequence( int value) {
          mSequence = value;
          return this;
    }
    public MeetingRecordSummary setIsRecurrence( boolean value) {
          mIsRecurrence = value;
          return this;
    }
    public MeetingRecordSummary setConferenceType( int value) {
          mConferenceType = value;
          return this;
    }
    public MeetingRecordSummary setHasRtmp( boolean value) {
          mHasRtmp = value;
          return this;
    }
    public MeetingRecordSummary setWebinarType( int value) {
          mWebinarType = value;
          return this;
    }
    public MeetingRecordSummary setConfRole( int value) {
          mConfRole = value;
          return this;
    }
    public MeetingRecordSummary setMeetingProfile( int value) {
          mMeetingProfile = value;
          return this;
    }
    public MeetingRecordSummary setMeetingStopTime( long value) {
          mMeetingStopTime = value;
          return this;
    }
    public MeetingRecordSummary setOrganizerName( java.lang.String value) {
          mOrganizerName = value;
          return this;
    }
    public MeetingRecordSummary setOrganizerId( java.lang.String value) {
          mOrganizerId = value;
          return this;
    }
    public MeetingRecordSummary setAcceptInvitation( boolean value) {
          mAcceptInvitation = value;
          return this;
    }

    @Override
    public java.lang.String toString()
    {
        // Concatenates fields with no quoting or escaping, so a null string prints as "null" and a
        // comma inside a title appears as-is. The output ends with ",}", for example
        // MeetingRecordSummary{recordId=r1,...,acceptInvitation=false,}.
        return "MeetingRecordSummary{" +
                "recordId=" + mRecordId +
                ",meetingId=" + mMeetingId +
                ",meetingNumber=" + mMeetingNumber +
                ",title=" + mTitle +
                ",joinTime=" + mJoinTime +
                ",leaveTime=" + mLeaveTime +
                ",meetingStartTime=" + mMeetingStartTime +
                ",meetingEndTime=" + mMeetingEndTime +
                ",conferencePlanId=" + mConferencePlanId +
                ",sequence=" + mSequence +
                ",isRecurrence=" + mIsRecurrence +
                ",conferenceType=" + mConferenceType +
                ",hasRtmp=" + mHasRtmp +
                ",webinarType=" + mWebinarType +
                ",confRole=" + mConfRole +
                ",meetingProfile=" + mMeetingProfile +
                ",meetingStopTime=" + mMeetingStopTime +
                ",organizerName=" + mOrganizerName +
                ",organizerId=" + mOrganizerId +
                ",acceptInvitation=" + mAcceptInvitation +
                ",}";
    }
}
