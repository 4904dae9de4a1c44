/*
 * Wraps a native meeting-history record that is held behind a pointer. Each getter and setter
 * forwards to the meetinghistoryJNI bridge with that pointer and this object, so no field values
 * are kept on the Java side. Enum fields cross the bridge as integer codes: swigToEnum converts
 * them on read and swigValue on write. swigCMemOwn tracks ownership of the native memory. delete
 * frees the record only when it is owned, and finalize calls delete as a fallback.
 */
package com.lanvilio.aqua.meetinghistory.types;

public class MeetingRecordInfo {
  /**
   * True when delete must free the native record. The field is public, so code outside the class
   * can read or clear it.
   */
  public transient boolean swigCMemOwn;
  /**
   * Native address of the record. It becomes 0 after delete, and getCPtr also yields 0 for a null
   * wrapper.
   */
  private transient long swigCPtr;

  /**
   * Adopts an existing native pointer. Pass cMemoryOwn false when the record belongs elsewhere, so
   * delete leaves it alone.
   */
  public MeetingRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free. The pointer is zeroed even when the record is not
   * owned, so a second call or the finalizer does nothing. Accessors called after delete pass a 0
   * pointer to the bridge.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinghistoryJNI.delete_MeetingRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAnnotatePath() {
    return meetinghistoryJNI.MeetingRecordInfo_annotatePath_get(swigCPtr, this);
  }

  public String getChatPath() {
    return meetinghistoryJNI.MeetingRecordInfo_chatPath_get(swigCPtr, this);
  }

  public String getIntelligentSummaryUrl() {
    return meetinghistoryJNI.MeetingRecordInfo_intelligentSummaryUrl_get(swigCPtr, this);
  }

  public boolean getIsExistVote() {
    return meetinghistoryJNI.MeetingRecordInfo_isExistVote_get(swigCPtr, this);
  }

  public long getJoinTime() {
    return meetinghistoryJNI.MeetingRecordInfo_joinTime_get(swigCPtr, this);
  }

  public long getLeaveTime() {
    return meetinghistoryJNI.MeetingRecordInfo_leaveTime_get(swigCPtr, this);
  }

  public String getMeetingId() {
    return meetinghistoryJNI.MeetingRecordInfo_meetingId_get(swigCPtr, this);
  }

  public String getMeetingNumber() {
    return meetinghistoryJNI.MeetingRecordInfo_meetingNumber_get(swigCPtr, this);
  }

  /**
   * The native side stores an int. swigToEnum throws IllegalArgumentException if that int is a
   * code with no MeetingType constant.
   */
  public MeetingType getMeetingType() {
    return MeetingType.swigToEnum(meetinghistoryJNI.MeetingRecordInfo_meetingType_get(swigCPtr, this));
  }

  public String getPassword() {
    return meetinghistoryJNI.MeetingRecordInfo_password_get(swigCPtr, this);
  }

  public boolean getPremiseRecordEnabled() {
    return meetinghistoryJNI.MeetingRecordInfo_premiseRecordEnabled_get(swigCPtr, this);
  }

  public int getRecordId() {
    return meetinghistoryJNI.MeetingRecordInfo_recordId_get(swigCPtr, this);
  }

  public String getTitle() {
    return meetinghistoryJNI.MeetingRecordInfo_title_get(swigCPtr, this);
  }

  public String getTranscriptPath() {
    return meetinghistoryJNI.MeetingRecordInfo_transcriptPath_get(swigCPtr, this);
  }

  public UserRole getUserRole() {
    return UserRole.swigToEnum(meetinghistoryJNI.MeetingRecordInfo_userRole_get(swigCPtr, this));
  }

  public String getVoteDetailUrl() {
    return meetinghistoryJNI.MeetingRecordInfo_voteDetailUrl_get(swigCPtr, this);
  }

  public void setAnnotatePath(String value) {
    meetinghistoryJNI.MeetingRecordInfo_annotatePath_set(swigCPtr, this, value);
  }

  public void setChatPath(String value) {
    meetinghistoryJNI.MeetingRecordInfo_chatPath_set(swigCPtr, this, value);
  }

  public void setIntelligentSummaryUrl(String value) {
    meetinghistoryJNI.MeetingRecordInfo_intelligentSummaryUrl_set(swigCPtr, this, value);
  }

  public void setIsExistVote(boolean value) {
    meetinghistoryJNI.MeetingRecordInfo_isExistVote_set(swigCPtr, this, value);
  }

  public void setJoinTime(long value) {
    meetinghistoryJNI.MeetingRecordInfo_joinTime_set(swigCPtr, this, value);
  }

  public void setLeaveTime(long value) {
    meetinghistoryJNI.MeetingRecordInfo_leaveTime_set(swigCPtr, this, value);
  }

  public void setMeetingId(String value) {
    meetinghistoryJNI.MeetingRecordInfo_meetingId_set(swigCPtr, this, value);
  }

  public void setMeetingNumber(String value) {
    meetinghistoryJNI.MeetingRecordInfo_meetingNumber_set(swigCPtr, this, value);
  }

  /**
   * A null value throws NullPointerException here, before the bridge is reached, because swigValue
   * is read from it. setUserRole behaves the same way.
   */
  public void setMeetingType(MeetingType value) {
    meetinghistoryJNI.MeetingRecordInfo_meetingType_set(swigCPtr, this, value.swigValue());
  }

  public void setPassword(String value) {
    meetinghistoryJNI.MeetingRecordInfo_password_set(swigCPtr, this, value);
  }

  public void setPremiseRecordEnabled(boolean value) {
    meetinghistoryJNI.MeetingRecordInfo_premiseRecordEnabled_set(swigCPtr, this, value);
  }

  public void setRecordId(int value) {
    meetinghistoryJNI.MeetingRecordInfo_recordId_set(swigCPtr, this, value);
  }

  public void setTitle(String value) {
    meetinghistoryJNI.MeetingRecordInfo_title_set(swigCPtr, this, value);
  }

  public void setTranscriptPath(String value) {
    meetinghistoryJNI.MeetingRecordInfo_transcriptPath_set(swigCPtr, this, value);
  }

  public void setUserRole(UserRole value) {
    meetinghistoryJNI.MeetingRecordInfo_userRole_set(swigCPtr, this, value.swigValue());
  }

  public void setVoteDetailUrl(String value) {
    meetinghistoryJNI.MeetingRecordInfo_voteDetailUrl_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so delete or finalize will free it.
   */
  public MeetingRecordInfo() {
    this(meetinghistoryJNI.new_MeetingRecordInfo(), true);
  }

}
