/*
 * Wraps a native response record with a business code, a message and a string data field, all
 * forwarded through native getters and setters. The handle either owns the record, when built with
 * no arguments, or wraps an address passed in with an ownership flag that decides whether delete
 * frees it.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class MeetingCreateVoteUrlStringResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingCreateVoteUrlStringResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null yields 0, so an absent response is handed on as a null address.
   */
  public static long getCPtr(MeetingCreateVoteUrlStringResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A second call finds address 0 and does nothing. The method is synchronized so two threads
   * cannot both pass the check and free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_MeetingCreateVoteUrlStringResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    // Runs delete at finalization, so an owned record not deleted explicitly is freed then, if
    // finalization happens.
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.MeetingCreateVoteUrlStringResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.MeetingCreateVoteUrlStringResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.MeetingCreateVoteUrlStringResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.MeetingCreateVoteUrlStringResponse_message_get(swigCPtr, this);
  }

  public void setData(String value) {
    meetingcontrolJNI.MeetingCreateVoteUrlStringResponse_data_set(swigCPtr, this, value);
  }

  public String getData() {
    return meetingcontrolJNI.MeetingCreateVoteUrlStringResponse_data_get(swigCPtr, this);
  }

  public MeetingCreateVoteUrlStringResponse() {
    this(meetingcontrolJNI.new_MeetingCreateVoteUrlStringResponse(), true);
  }
}
