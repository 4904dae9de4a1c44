/*
 * Exposes a native meeting record through getter and setter pairs, each making one meetingJNI call
 * with the native address and this object. The record covers numbers, links, title, password,
 * times, resolution and bandwidth strings, capacity limits, feature flags, and nested organizer,
 * recurrence, PSTN and IP-call data. Scalar and string fields go through native on every get.
 * Nested structs and lists come back as non-owning wrappers, or null when native returns address
 * 0. The pstnInfos and ipCallInfos lists have getters but no setters, so callers can reach them
 * only through the returned lists. The no-argument constructor allocates an owned record, freed by
 * delete() or finalize().
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native MeetingStaticInfo; its fields are those of com.lanvilio.aqua.meeting.MeetingStaticInfo.
 */
public class MeetingStaticInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing address; with cMemoryOwn false, delete() only zeroes the pointer.
   */
  public MeetingStaticInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, otherwise the address that native calls expect.
   */
  public static long getCPtr(MeetingStaticInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the ownership flag before the native delete and the pointer after it. A second call, or
   * finalize() after a direct call, therefore skips both steps.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingStaticInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The meeting number is a string, so leading zeros or separators pass through Java unchanged.
   */
  public void setMeetingNumber(String value) {
    meetingJNI.MeetingStaticInfo_meetingNumber_set(swigCPtr, this, value);
  }

  public String getMeetingNumber() {
    return meetingJNI.MeetingStaticInfo_meetingNumber_get(swigCPtr, this);
  }

  public void setJoinUrl(String value) {
    meetingJNI.MeetingStaticInfo_joinUrl_set(swigCPtr, this, value);
  }

  public String getJoinUrl() {
    return meetingJNI.MeetingStaticInfo_joinUrl_get(swigCPtr, this);
  }

  public void setShareLink(String value) {
    meetingJNI.MeetingStaticInfo_shareLink_set(swigCPtr, this, value);
  }

  public String getShareLink() {
    return meetingJNI.MeetingStaticInfo_shareLink_get(swigCPtr, this);
  }

  /**
   * Each link and URL getter returns whatever string native holds; nothing is built or normalized
   * in Java.
   */
  public void setIntranetJoinUrl(String value) {
    meetingJNI.MeetingStaticInfo_intranetJoinUrl_set(swigCPtr, this, value);
  }

  public String getIntranetJoinUrl() {
    return meetingJNI.MeetingStaticInfo_intranetJoinUrl_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    meetingJNI.MeetingStaticInfo_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return meetingJNI.MeetingStaticInfo_title_get(swigCPtr, this);
  }

  /**
   * The password is held only on the native side; this class keeps no Java copy.
   */
  public void setPassword(String value) {
    meetingJNI.MeetingStaticInfo_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return meetingJNI.MeetingStaticInfo_password_get(swigCPtr, this);
  }

  public void setWebinarRegisterLink(String value) {
    meetingJNI.MeetingStaticInfo_webinarRegisterLink_set(swigCPtr, this, value);
  }

  public String getWebinarRegisterLink() {
    return meetingJNI.MeetingStaticInfo_webinarRegisterLink_get(swigCPtr, this);
  }

  public void setEnableAudienceRegister(boolean value) {
    meetingJNI.MeetingStaticInfo_enableAudienceRegister_set(swigCPtr, this, value);
  }

  public boolean getEnableAudienceRegister() {
    return meetingJNI.MeetingStaticInfo_enableAudienceRegister_get(swigCPtr, this);
  }

  /**
   * Begin and end times are plain longs passed through without conversion, so the caller must use
   * the same unit as the native record.
   */
  public void setBeginTime(long value) {
    meetingJNI.MeetingStaticInfo_beginTime_set(swigCPtr, this, value);
  }

  public long getBeginTime() {
    return meetingJNI.MeetingStaticInfo_beginTime_get(swigCPtr, this);
  }

  public void setEndTime(long value) {
    meetingJNI.MeetingStaticInfo_endTime_set(swigCPtr, this, value);
  }

  public long getEndTime() {
    return meetingJNI.MeetingStaticInfo_endTime_get(swigCPtr, this);
  }

  /**
   * Resolution and bandwidth limits are strings, not numbers, and no parsing or validation happens
   * in Java.
   */
  public void setMaxVideoResolution(String value) {
    meetingJNI.MeetingStaticInfo_maxVideoResolution_set(swigCPtr, this, value);
  }

  public String getMaxVideoResolution() {
    return meetingJNI.MeetingStaticInfo_maxVideoResolution_get(swigCPtr, this);
  }

  public void setMaxShareResolution(String value) {
    meetingJNI.MeetingStaticInfo_maxShareResolution_set(swigCPtr, this, value);
  }

  public String getMaxShareResolution() {
    return meetingJNI.MeetingStaticInfo_maxShareResolution_get(swigCPtr, this);
  }

  public void setMaxBandwidth(String value) {
    meetingJNI.MeetingStaticInfo_maxBandwidth_set(swigCPtr, this, value);
  }

  public String getMaxBandwidth() {
    return meetingJNI.MeetingStaticInfo_maxBandwidth_get(swigCPtr, this);
  }

  /**
   * Flags are booleans passed straight through to native.
   */
  public void setIsRemoteControl(boolean value) {
    meetingJNI.MeetingStaticInfo_isRemoteControl_set(swigCPtr, this, value);
  }

  public boolean getIsRemoteControl() {
    return meetingJNI.MeetingStaticInfo_isRemoteControl_get(swigCPtr, this);
  }

  public void setHostKeyEnabled(boolean value) {
    meetingJNI.MeetingStaticInfo_hostKeyEnabled_set(swigCPtr, this, value);
  }

  public boolean getHostKeyEnabled() {
    return meetingJNI.MeetingStaticInfo_hostKeyEnabled_get(swigCPtr, this);
  }

  /**
   * Level, limit and type fields are ints sent unchanged; nothing here checks their range.
   */
  public void setPartyServiceLevel(int value) {
    meetingJNI.MeetingStaticInfo_partyServiceLevel_set(swigCPtr, this, value);
  }

  public int getPartyServiceLevel() {
    return meetingJNI.MeetingStaticInfo_partyServiceLevel_get(swigCPtr, this);
  }

  public void setMaxConfTime(int value) {
    meetingJNI.MeetingStaticInfo_maxConfTime_set(swigCPtr, this, value);
  }

  public int getMaxConfTime() {
    return meetingJNI.MeetingStaticInfo_maxConfTime_get(swigCPtr, this);
  }

  public void setMaxConfPort(int value) {
    meetingJNI.MeetingStaticInfo_maxConfPort_set(swigCPtr, this, value);
  }

  public int getMaxConfPort() {
    return meetingJNI.MeetingStaticInfo_maxConfPort_get(swigCPtr, this);
  }

  /**
   * These counts, like the other ints, have no Java-side bound, so 0 or negative values reach
   * native as given.
   */
  public void setMaxVideoSendOnCount(int value) {
    meetingJNI.MeetingStaticInfo_maxVideoSendOnCount_set(swigCPtr, this, value);
  }

  public int getMaxVideoSendOnCount() {
    return meetingJNI.MeetingStaticInfo_maxVideoSendOnCount_get(swigCPtr, this);
  }

  public void setMaxSoftMainStreamResolution(String value) {
    meetingJNI.MeetingStaticInfo_maxSoftMainStreamResolution_set(swigCPtr, this, value);
  }

  public String getMaxSoftMainStreamResolution() {
    return meetingJNI.MeetingStaticInfo_maxSoftMainStreamResolution_get(swigCPtr, this);
  }

  public void setMaxRoomsMainStreamResolution(String value) {
    meetingJNI.MeetingStaticInfo_maxRoomsMainStreamResolution_set(swigCPtr, this, value);
  }

  public String getMaxRoomsMainStreamResolution() {
    return meetingJNI.MeetingStaticInfo_maxRoomsMainStreamResolution_get(swigCPtr, this);
  }

  public void setMaxSoftShareDocModeResolution(String value) {
    meetingJNI.MeetingStaticInfo_maxSoftShareDocModeResolution_set(swigCPtr, this, value);
  }

  public String getMaxSoftShareDocModeResolution() {
    return meetingJNI.MeetingStaticInfo_maxSoftShareDocModeResolution_get(swigCPtr, this);
  }

  public void setMaxSoftShareFluentModeResolution(String value) {
    meetingJNI.MeetingStaticInfo_maxSoftShareFluentModeResolution_set(swigCPtr, this, value);
  }

  public String getMaxSoftShareFluentModeResolution() {
    return meetingJNI.MeetingStaticInfo_maxSoftShareFluentModeResolution_get(swigCPtr, this);
  }

  public void setMaxRoomsShareDocModeResolution(String value) {
    meetingJNI.MeetingStaticInfo_maxRoomsShareDocModeResolution_set(swigCPtr, this, value);
  }

  public String getMaxRoomsShareDocModeResolution() {
    return meetingJNI.MeetingStaticInfo_maxRoomsShareDocModeResolution_get(swigCPtr, this);
  }

  public void setMaxRoomsShareFluentModeResolution(String value) {
    meetingJNI.MeetingStaticInfo_maxRoomsShareFluentModeResolution_set(swigCPtr, this, value);
  }

  public String getMaxRoomsShareFluentModeResolution() {
    return meetingJNI.MeetingStaticInfo_maxRoomsShareFluentModeResolution_get(swigCPtr, this);
  }

  public void setPartySubType(int value) {
    meetingJNI.MeetingStaticInfo_partySubType_set(swigCPtr, this, value);
  }

  public int getPartySubType() {
    return meetingJNI.MeetingStaticInfo_partySubType_get(swigCPtr, this);
  }

  /**
   * Passes the organizer's address, or 0 when value is null, plus the Java object.
   */
  public void setOrganizerInfo(OrganizerInfo value) {
    meetingJNI.MeetingStaticInfo_organizerInfo_set(swigCPtr, this, OrganizerInfo.getCPtr(value), value);
  }

  public OrganizerInfo getOrganizerInfo() {
    // Native address 0 yields null instead of a wrapper.
    long cPtr = meetingJNI.MeetingStaticInfo_organizerInfo_get(swigCPtr, this);
    // Returns a non-owning wrapper, so its delete() leaves the nested native data alone and only
    // zeroes its own pointer.
    return (cPtr == 0) ? null : new OrganizerInfo(cPtr, false);
  }

  public void setPstnCallEnabled(boolean value) {
    meetingJNI.MeetingStaticInfo_pstnCallEnabled_set(swigCPtr, this, value);
  }

  public boolean getPstnCallEnabled() {
    return meetingJNI.MeetingStaticInfo_pstnCallEnabled_get(swigCPtr, this);
  }

  /**
   * The mode is a raw int code; its values are not enumerated in Java.
   */
  public void setPstnCallMode(int value) {
    meetingJNI.MeetingStaticInfo_pstnCallMode_set(swigCPtr, this, value);
  }

  public int getPstnCallMode() {
    return meetingJNI.MeetingStaticInfo_pstnCallMode_get(swigCPtr, this);
  }

  /**
   * Sends the rule's address, or 0 for null, together with the rule object.
   */
  public void setMeetingRecurrenceInfo(MeetingRecurrenceInfo value) {
    meetingJNI.MeetingStaticInfo_meetingRecurrenceInfo_set(swigCPtr, this, MeetingRecurrenceInfo.getCPtr(value), value);
  }

  public MeetingRecurrenceInfo getMeetingRecurrenceInfo() {
    // Null comes back when native returns 0; otherwise a fresh non-owning wrapper is built on each
    // call.
    long cPtr = meetingJNI.MeetingStaticInfo_meetingRecurrenceInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeetingRecurrenceInfo(cPtr, false);
  }

  /**
   * Allocates a native record owned by this wrapper; release it with delete() rather than relying
   * on finalize().
   */
  public MeetingStaticInfo() {
    this(meetingJNI.new_MeetingStaticInfo(), true);
  }

  /**
   * Returns a non-owning list view. add(), set() and remove() on it act on the native list at that
   * address, and its delete() frees nothing.
   */
  public ListPstnInfo getPstnInfos() {
    long cPtr = meetingJNI.MeetingStaticInfo_pstnInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListPstnInfo(cPtr, false);
  }

  /**
   * Follows the same pattern as getPstnInfos(): null for address 0, otherwise a non-owning
   * ListIpCallInfo built anew on each call.
   */
  public ListIpCallInfo getIpCallInfos() {
    long cPtr = meetingJNI.MeetingStaticInfo_ipCallInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListIpCallInfo(cPtr, false);
  }
}
