/*
 * Wraps one native sender record holding endpoint, user and display identifiers and an endpoint
 * type. Each accessor forwards the stored address to meetingqaJNI. The enum field crosses as its
 * int code, converted with UserEndpointType's swigValue and swigToEnum.
 */
package com.lanvilio.aqua.meetingqa.types;

/**
 * Java handle over a native Sender; its fields are those of com.lanvilio.aqua.meeting_qa.Sender.
 */
public class Sender {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address without allocating; cMemoryOwn decides whether delete frees
   * it.
   */
  public Sender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Sender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_Sender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setEndpointId(String value) {
    meetingqaJNI.Sender_endpointId_set(swigCPtr, this, value);
  }

  public String getEndpointId() {
    return meetingqaJNI.Sender_endpointId_get(swigCPtr, this);
  }

  public void setUserId(int value) {
    meetingqaJNI.Sender_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return meetingqaJNI.Sender_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingqaJNI.Sender_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return meetingqaJNI.Sender_displayName_get(swigCPtr, this);
  }

  public void setSubjectId(String value) {
    meetingqaJNI.Sender_subjectId_set(swigCPtr, this, value);
  }

  public String getSubjectId() {
    return meetingqaJNI.Sender_subjectId_get(swigCPtr, this);
  }

  public void setEndpointType(UserEndpointType value) {
    // A null type throws NullPointerException here, before any native call.
    meetingqaJNI.Sender_endpointType_set(swigCPtr, this, value.swigValue());
  }

  public UserEndpointType getEndpointType() {
    // An int with no matching constant makes swigToEnum throw IllegalArgumentException; for
    // example, 19 gives MeetingControl and 20 throws.
    return UserEndpointType.swigToEnum(meetingqaJNI.Sender_endpointType_get(swigCPtr, this));
  }

  public Sender() {
    this(meetingqaJNI.new_Sender(), true);
  }
}
