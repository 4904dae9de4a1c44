/*
 * Wraps a native response record with an int business code and two strings, message and data, each
 * accessed through its own native get and set call on the held address. Construction decides
 * ownership, and ownership decides whether delete frees the record before zeroing the address.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class MeetingEditVoteUrlStringResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Stores the address and ownership flag as given, without checking either; with a 0 address,
   * delete does nothing.
   */
  public MeetingEditVoteUrlStringResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingEditVoteUrlStringResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_MeetingEditVoteUrlStringResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.MeetingEditVoteUrlStringResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.MeetingEditVoteUrlStringResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.MeetingEditVoteUrlStringResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.MeetingEditVoteUrlStringResponse_message_get(swigCPtr, this);
  }

  public void setData(String value) {
    meetingcontrolJNI.MeetingEditVoteUrlStringResponse_data_set(swigCPtr, this, value);
  }

  public String getData() {
    return meetingcontrolJNI.MeetingEditVoteUrlStringResponse_data_get(swigCPtr, this);
  }

  public MeetingEditVoteUrlStringResponse() {
    this(meetingcontrolJNI.new_MeetingEditVoteUrlStringResponse(), true);
  }
}
