/*
 * Wraps a native response carrying an int business code, a message string and a string data field,
 * each read and written by native calls on the held address. Owned instances come from the
 * no-argument constructor and are freed by delete or, failing that, by finalize. Adopted addresses
 * are freed only when cMemoryOwn is true.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class MeetingControlStringResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingControlStringResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingControlStringResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_MeetingControlStringResponse(swigCPtr);
      }
      // The address is zeroed even when it was borrowed, so after delete every accessor passes
      // address 0.
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.MeetingControlStringResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.MeetingControlStringResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.MeetingControlStringResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.MeetingControlStringResponse_message_get(swigCPtr, this);
  }

  public void setData(String value) {
    meetingcontrolJNI.MeetingControlStringResponse_data_set(swigCPtr, this, value);
  }

  public String getData() {
    return meetingcontrolJNI.MeetingControlStringResponse_data_get(swigCPtr, this);
  }

  public MeetingControlStringResponse() {
    this(meetingcontrolJNI.new_MeetingControlStringResponse(), true);
  }
}
