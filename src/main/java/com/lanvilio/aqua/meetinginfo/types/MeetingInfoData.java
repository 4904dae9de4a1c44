/*
 * Holds a native meeting description through its address and exposes each field as a getter and
 * setter that go straight to meetinginfoJNI. Every read therefore reflects the current native
 * value, and nothing is cached in Java. Strings, ints, longs and booleans cross unchanged, while
 * the two enum fields cross as their swigValue integers and are turned back with swigToEnum. The
 * organizer is reachable only as an OrganizerInfo built without ownership. The no-argument
 * constructor allocates and owns a native object, and delete or finalize frees only owned memory.
 */
package com.lanvilio.aqua.meetinginfo.types;

/**
 * Java handle over a native MeetingInfoData; its fields are those of com.lanvilio.aqua.meeting_info.MeetingInfoData.
 */
public class MeetingInfoData {
  /**
   * Native address of the meeting data. It is 0 after delete, and it is passed as the first
   * argument of every accessor.
   */
  private transient long swigCPtr;
  /**
   * Public and mutable. delete frees the native object only while this flag is true.
   */
  public transient boolean swigCMemOwn;

  public MeetingInfoData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * getCPtr(null) gives 0, which is how a null MeetingInfoData reaches native code, for example as
   * oldMeetingInfoData in MeetingInfoObserver.OnMeetingInfoChanged.
   */
  public static long getCPtr(MeetingInfoData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the object only when it is owned, then zeroes the address in either case, so a later
   * delete, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_MeetingInfoData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Strings pass through as Java String with no trimming or checking on the Java side, so an empty
   * meeting id reaches the native field as it is.
   */
  public void setMeetingId(String value) {
    meetinginfoJNI.MeetingInfoData_meetingId_set(swigCPtr, this, value);
  }

  public String getMeetingId() {
    return meetinginfoJNI.MeetingInfoData_meetingId_get(swigCPtr, this);
  }

  public void setMeetingNumber(String value) {
    meetinginfoJNI.MeetingInfoData_meetingNumber_set(swigCPtr, this, value);
  }

  public String getMeetingNumber() {
    return meetinginfoJNI.MeetingInfoData_meetingNumber_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    meetinginfoJNI.MeetingInfoData_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return meetinginfoJNI.MeetingInfoData_password_get(swigCPtr, this);
  }

  /**
   * enterpriseId and eid go through separate native accessors.
   */
  public void setEnterpriseId(String value) {
    meetinginfoJNI.MeetingInfoData_enterpriseId_set(swigCPtr, this, value);
  }

  public String getEnterpriseId() {
    return meetinginfoJNI.MeetingInfoData_enterpriseId_get(swigCPtr, this);
  }

  /**
   * joinUrl and webinarSurveyLink are handled as text only; nothing here parses or validates them
   * as URLs.
   */
  public void setJoinUrl(String value) {
    meetinginfoJNI.MeetingInfoData_joinUrl_set(swigCPtr, this, value);
  }

  public String getJoinUrl() {
    return meetinginfoJNI.MeetingInfoData_joinUrl_get(swigCPtr, this);
  }

  public void setWebinarSurveyLink(String value) {
    meetinginfoJNI.MeetingInfoData_webinarSurveyLink_set(swigCPtr, this, value);
  }

  public String getWebinarSurveyLink() {
    return meetinginfoJNI.MeetingInfoData_webinarSurveyLink_get(swigCPtr, this);
  }

  /**
   * planId and vmrId are opaque strings to this class, passed to and from native code as they are.
   */
  public void setPlanId(String value) {
    meetinginfoJNI.MeetingInfoData_planId_set(swigCPtr, this, value);
  }

  public String getPlanId() {
    return meetinginfoJNI.MeetingInfoData_planId_get(swigCPtr, this);
  }

  public void setVmrId(String value) {
    meetinginfoJNI.MeetingInfoData_vmrId_set(swigCPtr, this, value);
  }

  public String getVmrId() {
    return meetinginfoJNI.MeetingInfoData_vmrId_get(swigCPtr, this);
  }

  /**
   * sequence is a 32-bit int written as given. No range is enforced here, so a negative number
   * reaches the native field.
   */
  public void setSequence(int value) {
    meetinginfoJNI.MeetingInfoData_sequence_set(swigCPtr, this, value);
  }

  public int getSequence() {
    return meetinginfoJNI.MeetingInfoData_sequence_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    meetinginfoJNI.MeetingInfoData_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return meetinginfoJNI.MeetingInfoData_title_get(swigCPtr, this);
  }

  public void setEid(String value) {
    meetinginfoJNI.MeetingInfoData_eid_set(swigCPtr, this, value);
  }

  public String getEid() {
    return meetinginfoJNI.MeetingInfoData_eid_get(swigCPtr, this);
  }

  /**
   * value.swigValue() is read before the native call, so a null CreateType throws
   * NullPointerException and nothing is written. CreateType.Scheduled is stored as 2.
   */
  public void setCreateType(CreateType value) {
    meetinginfoJNI.MeetingInfoData_createType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * The native integer goes through CreateType.swigToEnum, so 3 reads back as Vmr. Any number
   * outside 0 to 3 throws IllegalArgumentException rather than returning null.
   */
  public CreateType getCreateType() {
    return CreateType.swigToEnum(meetinginfoJNI.MeetingInfoData_createType_get(swigCPtr, this));
  }

  /**
   * Uses the same pattern as createType: a null MeetingType throws NullPointerException from
   * swigValue before anything is written.
   */
  public void setMeetingType(MeetingType value) {
    meetinginfoJNI.MeetingInfoData_meetingType_set(swigCPtr, this, value.swigValue());
  }

  public MeetingType getMeetingType() {
    return MeetingType.swigToEnum(meetinginfoJNI.MeetingInfoData_meetingType_get(swigCPtr, this));
  }

  /**
   * Each boolean accessor from here on reads or writes one native field. Setting one flag changes
   * no other flag on the Java side.
   */
  public void setIsRemoteControl(boolean value) {
    meetinginfoJNI.MeetingInfoData_isRemoteControl_set(swigCPtr, this, value);
  }

  public boolean getIsRemoteControl() {
    return meetinginfoJNI.MeetingInfoData_isRemoteControl_get(swigCPtr, this);
  }

  public void setOnlyAuthUserCanJoin(boolean value) {
    meetinginfoJNI.MeetingInfoData_onlyAuthUserCanJoin_set(swigCPtr, this, value);
  }

  public boolean getOnlyAuthUserCanJoin() {
    return meetinginfoJNI.MeetingInfoData_onlyAuthUserCanJoin_get(swigCPtr, this);
  }

  public void setAllowJoinBeforeHost(boolean value) {
    meetinginfoJNI.MeetingInfoData_allowJoinBeforeHost_set(swigCPtr, this, value);
  }

  public boolean getAllowJoinBeforeHost() {
    return meetinginfoJNI.MeetingInfoData_allowJoinBeforeHost_get(swigCPtr, this);
  }

  public void setPracticeSession(boolean value) {
    meetinginfoJNI.MeetingInfoData_practiceSession_set(swigCPtr, this, value);
  }

  public boolean getPracticeSession() {
    return meetinginfoJNI.MeetingInfoData_practiceSession_get(swigCPtr, this);
  }

  public void setAutoLiveStream(boolean value) {
    meetinginfoJNI.MeetingInfoData_autoLiveStream_set(swigCPtr, this, value);
  }

  public boolean getAutoLiveStream() {
    return meetinginfoJNI.MeetingInfoData_autoLiveStream_get(swigCPtr, this);
  }

  public void setAutoRecording(boolean value) {
    meetinginfoJNI.MeetingInfoData_autoRecording_set(swigCPtr, this, value);
  }

  public boolean getAutoRecording() {
    return meetinginfoJNI.MeetingInfoData_autoRecording_get(swigCPtr, this);
  }

  public void setAskToUnmuteEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_askToUnmuteEnabled_set(swigCPtr, this, value);
  }

  public boolean getAskToUnmuteEnabled() {
    return meetinginfoJNI.MeetingInfoData_askToUnmuteEnabled_get(swigCPtr, this);
  }

  public void setAskToUnmuteVideoEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_askToUnmuteVideoEnabled_set(swigCPtr, this, value);
  }

  public boolean getAskToUnmuteVideoEnabled() {
    return meetinginfoJNI.MeetingInfoData_askToUnmuteVideoEnabled_get(swigCPtr, this);
  }

  public void setAllowLiveStream(boolean value) {
    meetinginfoJNI.MeetingInfoData_allowLiveStream_set(swigCPtr, this, value);
  }

  public boolean getAllowLiveStream() {
    return meetinginfoJNI.MeetingInfoData_allowLiveStream_get(swigCPtr, this);
  }

  public void setYoutubeLiveStreamDisabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_youtubeLiveStreamDisabled_set(swigCPtr, this, value);
  }

  public boolean getYoutubeLiveStreamDisabled() {
    return meetinginfoJNI.MeetingInfoData_youtubeLiveStreamDisabled_get(swigCPtr, this);
  }

  /**
   * consentToRecord, allowLocalRecord, allowRecord and the backup and premise recording flags each
   * have their own accessor. The Java side derives none of them from another.
   */
  public void setConsentToRecord(boolean value) {
    meetinginfoJNI.MeetingInfoData_consentToRecord_set(swigCPtr, this, value);
  }

  public boolean getConsentToRecord() {
    return meetinginfoJNI.MeetingInfoData_consentToRecord_get(swigCPtr, this);
  }

  public void setAllowLocalRecord(boolean value) {
    meetinginfoJNI.MeetingInfoData_allowLocalRecord_set(swigCPtr, this, value);
  }

  public boolean getAllowLocalRecord() {
    return meetinginfoJNI.MeetingInfoData_allowLocalRecord_get(swigCPtr, this);
  }

  public void setMobileShareDisabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_mobileShareDisabled_set(swigCPtr, this, value);
  }

  public boolean getMobileShareDisabled() {
    return meetinginfoJNI.MeetingInfoData_mobileShareDisabled_get(swigCPtr, this);
  }

  public void setAudienceHideNonVideoEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_audienceHideNonVideoEnabled_set(swigCPtr, this, value);
  }

  public boolean getAudienceHideNonVideoEnabled() {
    return meetinginfoJNI.MeetingInfoData_audienceHideNonVideoEnabled_get(swigCPtr, this);
  }

  public void setLiveCaptionEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_liveCaptionEnabled_set(swigCPtr, this, value);
  }

  public boolean getLiveCaptionEnabled() {
    return meetinginfoJNI.MeetingInfoData_liveCaptionEnabled_get(swigCPtr, this);
  }

  public void setAsrServiceAvailable(boolean value) {
    meetinginfoJNI.MeetingInfoData_asrServiceAvailable_set(swigCPtr, this, value);
  }

  public boolean getAsrServiceAvailable() {
    return meetinginfoJNI.MeetingInfoData_asrServiceAvailable_get(swigCPtr, this);
  }

  public void setAiFaceEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_aiFaceEnabled_set(swigCPtr, this, value);
  }

  public boolean getAiFaceEnabled() {
    return meetinginfoJNI.MeetingInfoData_aiFaceEnabled_get(swigCPtr, this);
  }

  public void setIsSupportFeedback(boolean value) {
    meetinginfoJNI.MeetingInfoData_isSupportFeedback_set(swigCPtr, this, value);
  }

  public boolean getIsSupportFeedback() {
    return meetinginfoJNI.MeetingInfoData_isSupportFeedback_get(swigCPtr, this);
  }

  public void setPremiseRecordEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_premiseRecordEnabled_set(swigCPtr, this, value);
  }

  public boolean getPremiseRecordEnabled() {
    return meetinginfoJNI.MeetingInfoData_premiseRecordEnabled_get(swigCPtr, this);
  }

  public void setShareMode(boolean value) {
    meetinginfoJNI.MeetingInfoData_shareMode_set(swigCPtr, this, value);
  }

  public boolean getShareMode() {
    return meetinginfoJNI.MeetingInfoData_shareMode_get(swigCPtr, this);
  }

  public void setMultiStreamEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_multiStreamEnabled_set(swigCPtr, this, value);
  }

  public boolean getMultiStreamEnabled() {
    return meetinginfoJNI.MeetingInfoData_multiStreamEnabled_get(swigCPtr, this);
  }

  public void setInterpretationEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_interpretationEnabled_set(swigCPtr, this, value);
  }

  public boolean getInterpretationEnabled() {
    return meetinginfoJNI.MeetingInfoData_interpretationEnabled_get(swigCPtr, this);
  }

  public void setInteractCooperationEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_interactCooperationEnabled_set(swigCPtr, this, value);
  }

  public boolean getInteractCooperationEnabled() {
    return meetinginfoJNI.MeetingInfoData_interactCooperationEnabled_get(swigCPtr, this);
  }

  public void setAllowBackupRecord(boolean value) {
    meetinginfoJNI.MeetingInfoData_allowBackupRecord_set(swigCPtr, this, value);
  }

  public boolean getAllowBackupRecord() {
    return meetinginfoJNI.MeetingInfoData_allowBackupRecord_get(swigCPtr, this);
  }

  public void setPremiseBackupRecordEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_premiseBackupRecordEnabled_set(swigCPtr, this, value);
  }

  public boolean getPremiseBackupRecordEnabled() {
    return meetinginfoJNI.MeetingInfoData_premiseBackupRecordEnabled_get(swigCPtr, this);
  }

  /**
   * interactCooperationMode is a raw int rather than an enum, so callers pass the numeric codes
   * themselves and no conversion or check happens here.
   */
  public void setInteractCooperationMode(int value) {
    meetinginfoJNI.MeetingInfoData_interactCooperationMode_set(swigCPtr, this, value);
  }

  public int getInteractCooperationMode() {
    return meetinginfoJNI.MeetingInfoData_interactCooperationMode_get(swigCPtr, this);
  }

  /**
   * startTime, beginTime and endTime cross as 64-bit long. The Java side neither orders them nor
   * checks that endTime follows beginTime.
   */
  public void setStartTime(long value) {
    meetinginfoJNI.MeetingInfoData_startTime_set(swigCPtr, this, value);
  }

  public long getStartTime() {
    return meetinginfoJNI.MeetingInfoData_startTime_get(swigCPtr, this);
  }

  public void setBeginTime(long value) {
    meetinginfoJNI.MeetingInfoData_beginTime_set(swigCPtr, this, value);
  }

  public long getBeginTime() {
    return meetinginfoJNI.MeetingInfoData_beginTime_get(swigCPtr, this);
  }

  public void setEndTime(long value) {
    meetinginfoJNI.MeetingInfoData_endTime_set(swigCPtr, this, value);
  }

  public long getEndTime() {
    return meetinginfoJNI.MeetingInfoData_endTime_get(swigCPtr, this);
  }

  /**
   * hostKeyEnabled is a plain flag; this class exposes no host key value.
   */
  public void setHostKeyEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_hostKeyEnabled_set(swigCPtr, this, value);
  }

  public boolean getHostKeyEnabled() {
    return meetinginfoJNI.MeetingInfoData_hostKeyEnabled_get(swigCPtr, this);
  }

  /**
   * sessionId is a long, unlike the int conferId used by the MeetingInfoObserver callbacks.
   */
  public void setSessionId(long value) {
    meetinginfoJNI.MeetingInfoData_sessionId_set(swigCPtr, this, value);
  }

  public long getSessionId() {
    return meetinginfoJNI.MeetingInfoData_sessionId_get(swigCPtr, this);
  }

  public void setOnPremiseTranscriptEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_onPremiseTranscriptEnabled_set(swigCPtr, this, value);
  }

  public boolean getOnPremiseTranscriptEnabled() {
    return meetinginfoJNI.MeetingInfoData_onPremiseTranscriptEnabled_get(swigCPtr, this);
  }

  public void setMultiActiveRegion(String value) {
    meetinginfoJNI.MeetingInfoData_multiActiveRegion_set(swigCPtr, this, value);
  }

  public String getMultiActiveRegion() {
    return meetinginfoJNI.MeetingInfoData_multiActiveRegion_get(swigCPtr, this);
  }

  /**
   * smLevel is a plain int with no range applied here.
   */
  public void setSmLevel(int value) {
    meetinginfoJNI.MeetingInfoData_smLevel_set(swigCPtr, this, value);
  }

  public int getSmLevel() {
    return meetinginfoJNI.MeetingInfoData_smLevel_get(swigCPtr, this);
  }

  /**
   * allowShare, mobileShareDisabled and shareMode each have their own native accessor.
   */
  public void setAllowShare(boolean value) {
    meetinginfoJNI.MeetingInfoData_allowShare_set(swigCPtr, this, value);
  }

  public boolean getAllowShare() {
    return meetinginfoJNI.MeetingInfoData_allowShare_get(swigCPtr, this);
  }

  public void setAllowRecord(boolean value) {
    meetinginfoJNI.MeetingInfoData_allowRecord_set(swigCPtr, this, value);
  }

  public boolean getAllowRecord() {
    return meetinginfoJNI.MeetingInfoData_allowRecord_get(swigCPtr, this);
  }

  /**
   * boEnable does not gate the two limit fields below on the Java side; they can be set while it
   * is false.
   */
  public void setBoEnable(boolean value) {
    meetinginfoJNI.MeetingInfoData_boEnable_set(swigCPtr, this, value);
  }

  public boolean getBoEnable() {
    return meetinginfoJNI.MeetingInfoData_boEnable_get(swigCPtr, this);
  }

  /**
   * maxBoUsersCount and maxBoItemsCount are ints written as given. setMaxBoUsersCount(0) stores 0,
   * with no check here.
   */
  public void setMaxBoUsersCount(int value) {
    meetinginfoJNI.MeetingInfoData_maxBoUsersCount_set(swigCPtr, this, value);
  }

  public int getMaxBoUsersCount() {
    return meetinginfoJNI.MeetingInfoData_maxBoUsersCount_get(swigCPtr, this);
  }

  public void setMaxBoItemsCount(int value) {
    meetinginfoJNI.MeetingInfoData_maxBoItemsCount_set(swigCPtr, this, value);
  }

  public int getMaxBoItemsCount() {
    return meetinginfoJNI.MeetingInfoData_maxBoItemsCount_get(swigCPtr, this);
  }

  /**
   * Allocates a new native object and owns it, so delete or finalize frees it. Fields start with
   * whatever the native constructor leaves in them.
   */
  public MeetingInfoData() {
    this(meetinginfoJNI.new_MeetingInfoData(), true);
  }

  public OrganizerInfo getOrganizer() {
    // A 0 address yields null. Otherwise the OrganizerInfo is created with the ownership flag
    // false, so its memory stays with this data object. The organizer has no setter in this class.
    long cPtr = meetinginfoJNI.MeetingInfoData_organizer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new OrganizerInfo(cPtr, false);
  }
}
