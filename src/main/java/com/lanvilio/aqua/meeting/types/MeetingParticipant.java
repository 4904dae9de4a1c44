/*
 * Wraps a native participant record with subject id, display name and role, each read and written
 * through meetingJNI on every call. The role crosses as its integer code: setRole sends
 * swigValue(), and getRole maps it back with MeetingParticipantRole.swigToEnum().
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native MeetingParticipant; its fields are those of com.lanvilio.aqua.meeting.MeetingParticipant.
 */
public class MeetingParticipant {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingParticipant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingParticipant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Once the pointer is 0, nothing happens; native delete runs only for owning wrappers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingParticipant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setSubjectId(String value) {
    meetingJNI.MeetingParticipant_subjectId_set(swigCPtr, this, value);
  }

  public String getSubjectId() {
    return meetingJNI.MeetingParticipant_subjectId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingJNI.MeetingParticipant_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return meetingJNI.MeetingParticipant_displayName_get(swigCPtr, this);
  }

  public void setRole(MeetingParticipantRole value) {
    // A null role throws NullPointerException before reaching native code.
    meetingJNI.MeetingParticipant_role_set(swigCPtr, this, value.swigValue());
  }

  public MeetingParticipantRole getRole() {
    // Throws IllegalArgumentException if native returns a code outside 0 to 4.
    return MeetingParticipantRole.swigToEnum(meetingJNI.MeetingParticipant_role_get(swigCPtr, this));
  }

  public MeetingParticipant() {
    this(meetingJNI.new_MeetingParticipant(), true);
  }
}
