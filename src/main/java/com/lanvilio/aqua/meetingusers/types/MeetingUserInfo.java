/*
 * Gives Java code field-level access to one native meeting-user record, holding only a native
 * handle and reading or writing each field through meetingusersJNI on every call, so nothing is
 * cached on the Java side. Strings, booleans and numbers pass straight through. Enum fields cross
 * as integers, turned into enum constants by swigToEnum on read and back into integers by
 * swigValue on write. Nested records such as MediaStream, UserCapability, LocalRecord and
 * UserPermission are handed out as non-owning wrappers around native handles, or null when the
 * handle is 0, and are written by passing their handle. Only a record made by the no-argument
 * constructor, or adopted with cMemoryOwn true, is freed by delete() or finalize().
 */
package com.lanvilio.aqua.meetingusers.types;

public class MeetingUserInfo {
  /**
   * Says whether delete() frees the native record; it is cleared before the free so the record is
   * released only once.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  /**
   * Wraps an existing native record without allocating; cMemoryOwn decides whether this wrapper
   * frees it.
   */
  public MeetingUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MeetingUserInfo obj) {
    // A null record is passed to native code as handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  public void finalize() {
    // Lets the garbage collector release an owned record when delete() was never called.
    delete();
  }

  public synchronized void delete() {
    // Once the handle is 0, further calls to delete() do nothing, and synchronized keeps an
    // explicit call and the finalizer from both freeing the record.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_MeetingUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getAccount() {
    // Each call fetches the string from the native record again, so two calls can return different
    // values if a setter ran in between.
    return meetingusersJNI.MeetingUserInfo_account_get(swigCPtr, this);
  }

  public String getActiveLanguage() {
    return meetingusersJNI.MeetingUserInfo_activeLanguage_get(swigCPtr, this);
  }

  public MediaStream getAudio() {
    long cPtr = meetingusersJNI.MeetingUserInfo_audio_get(swigCPtr, this);
    // A handle of 0 gives null; otherwise the MediaStream is non-owning, so deleting it never
    // frees that native object.
    return (cPtr == 0) ? null : new MediaStream(cPtr, false);
  }

  public UserCapability getCaps() {
    long cPtr = meetingusersJNI.MeetingUserInfo_caps_get(swigCPtr, this);
    // The same null-or-non-owning rule applies to the capability record.
    return (cPtr == 0) ? null : new UserCapability(cPtr, false);
  }

  public String getDisplayName() {
    return meetingusersJNI.MeetingUserInfo_displayName_get(swigCPtr, this);
  }

  public UserEndpointType getEndpointType() {
    // The native integer is mapped to a UserEndpointType constant by swigToEnum on each read.
    return UserEndpointType.swigToEnum(meetingusersJNI.MeetingUserInfo_endpointType_get(swigCPtr, this));
  }

  public Feedback getFeedback() {
    // Feedback is decoded from its native integer the same way.
    return Feedback.swigToEnum(meetingusersJNI.MeetingUserInfo_feedback_get(swigCPtr, this));
  }

  public long getHandUpTime() {
    return meetingusersJNI.MeetingUserInfo_handUpTime_get(swigCPtr, this);
  }

  public boolean getIsHandUp() {
    return meetingusersJNI.MeetingUserInfo_isHandUp_get(swigCPtr, this);
  }

  public boolean getIsInLobby() {
    return meetingusersJNI.MeetingUserInfo_isInLobby_get(swigCPtr, this);
  }

  public boolean getIsInterpreter() {
    return meetingusersJNI.MeetingUserInfo_isInterpreter_get(swigCPtr, this);
  }

  public boolean getIsSpotlight() {
    return meetingusersJNI.MeetingUserInfo_isSpotlight_get(swigCPtr, this);
  }

  public long getJoinTime() {
    return meetingusersJNI.MeetingUserInfo_joinTime_get(swigCPtr, this);
  }

  public LocalRecord getLocalRecord() {
    long cPtr = meetingusersJNI.MeetingUserInfo_localRecord_get(swigCPtr, this);
    // Returns null for an unset local record, otherwise a non-owning wrapper.
    return (cPtr == 0) ? null : new LocalRecord(cPtr, false);
  }

  public UserPermission getPerm() {
    long cPtr = meetingusersJNI.MeetingUserInfo_perm_get(swigCPtr, this);
    // Permissions follow the same rule: null for handle 0, otherwise a wrapper that never frees.
    return (cPtr == 0) ? null : new UserPermission(cPtr, false);
  }

  public UserRole getRole() {
    // The role is read as an integer and converted with swigToEnum.
    return UserRole.swigToEnum(meetingusersJNI.MeetingUserInfo_role_get(swigCPtr, this));
  }

  public MediaStream getShare() {
    long cPtr = meetingusersJNI.MeetingUserInfo_share_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaStream(cPtr, false);
  }

  public String getSubjectId() {
    return meetingusersJNI.MeetingUserInfo_subjectId_get(swigCPtr, this);
  }

  public int getUserId() {
    // The user id is read straight from the native record with no conversion.
    return meetingusersJNI.MeetingUserInfo_userId_get(swigCPtr, this);
  }

  public MediaStream getVideo() {
    long cPtr = meetingusersJNI.MeetingUserInfo_video_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaStream(cPtr, false);
  }

  public MediaStream getWhiteboard() {
    long cPtr = meetingusersJNI.MeetingUserInfo_whiteboard_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaStream(cPtr, false);
  }

  public void setAccount(String value) {
    // The string is handed to native code on every call, and nothing is kept in the Java object.
    meetingusersJNI.MeetingUserInfo_account_set(swigCPtr, this, value);
  }

  public void setActiveLanguage(String value) {
    meetingusersJNI.MeetingUserInfo_activeLanguage_set(swigCPtr, this, value);
  }

  public void setAudio(MediaStream value) {
    // The stream is passed as its handle plus the wrapper itself; a null value becomes handle 0
    // through getCPtr.
    meetingusersJNI.MeetingUserInfo_audio_set(swigCPtr, this, MediaStream.getCPtr(value), value);
  }

  public void setCaps(UserCapability value) {
    meetingusersJNI.MeetingUserInfo_caps_set(swigCPtr, this, UserCapability.getCPtr(value), value);
  }

  public void setDisplayName(String value) {
    meetingusersJNI.MeetingUserInfo_displayName_set(swigCPtr, this, value);
  }

  public void setEndpointType(UserEndpointType value) {
    // swigValue() is called on value directly, so a null enum throws NullPointerException before
    // any native call.
    meetingusersJNI.MeetingUserInfo_endpointType_set(swigCPtr, this, value.swigValue());
  }

  public void setFeedback(Feedback value) {
    // Same as the other enum setters: a null Feedback fails in Java with NullPointerException.
    meetingusersJNI.MeetingUserInfo_feedback_set(swigCPtr, this, value.swigValue());
  }

  public void setHandUpTime(long value) {
    meetingusersJNI.MeetingUserInfo_handUpTime_set(swigCPtr, this, value);
  }

  public void setIsHandUp(boolean value) {
    meetingusersJNI.MeetingUserInfo_isHandUp_set(swigCPtr, this, value);
  }

  public void setIsInLobby(boolean value) {
    meetingusersJNI.MeetingUserInfo_isInLobby_set(swigCPtr, this, value);
  }

  public void setIsInterpreter(boolean value) {
    meetingusersJNI.MeetingUserInfo_isInterpreter_set(swigCPtr, this, value);
  }

  public void setIsSpotlight(boolean value) {
    meetingusersJNI.MeetingUserInfo_isSpotlight_set(swigCPtr, this, value);
  }

  public void setJoinTime(long value) {
    meetingusersJNI.MeetingUserInfo_joinTime_set(swigCPtr, this, value);
  }

  public void setLocalRecord(LocalRecord value) {
    // A null LocalRecord is sent as handle 0.
    meetingusersJNI.MeetingUserInfo_localRecord_set(swigCPtr, this, LocalRecord.getCPtr(value), value);
  }

  public void setPerm(UserPermission value) {
    meetingusersJNI.MeetingUserInfo_perm_set(swigCPtr, this, UserPermission.getCPtr(value), value);
  }

  public void setRole(UserRole value) {
    // The role is stored as its integer value, so a null role throws before reaching native code.
    meetingusersJNI.MeetingUserInfo_role_set(swigCPtr, this, value.swigValue());
  }

  public void setShare(MediaStream value) {
    meetingusersJNI.MeetingUserInfo_share_set(swigCPtr, this, MediaStream.getCPtr(value), value);
  }

  public void setSubjectId(String value) {
    meetingusersJNI.MeetingUserInfo_subjectId_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingusersJNI.MeetingUserInfo_userId_set(swigCPtr, this, value);
  }

  public void setVideo(MediaStream value) {
    meetingusersJNI.MeetingUserInfo_video_set(swigCPtr, this, MediaStream.getCPtr(value), value);
  }

  public void setWhiteboard(MediaStream value) {
    meetingusersJNI.MeetingUserInfo_whiteboard_set(swigCPtr, this, MediaStream.getCPtr(value), value);
  }

  public MeetingUserInfo() {
    // Allocates a new native record that this wrapper owns and frees in delete().
    this(meetingusersJNI.new_MeetingUserInfo(), true);
  }

}
