/*
 * Holds a business code, a message and a MeetingInfoData payload in native memory, read and
 * written only through meetinginfoJNI calls keyed by the stored pointer. The ownership flag
 * decides whether delete, which finalize also runs, frees that memory.
 */
package com.lanvilio.aqua.meetinginfo.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class MeetingInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only when this handle owns it, then zeroes the pointer, so repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_MeetingInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetinginfoJNI.MeetingInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetinginfoJNI.MeetingInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetinginfoJNI.MeetingInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetinginfoJNI.MeetingInfoResponse_message_get(swigCPtr, this);
  }

  public void setData(MeetingInfoData value) {
    meetinginfoJNI.MeetingInfoResponse_data_set(swigCPtr, this, MeetingInfoData.getCPtr(value), value);
  }

  public MeetingInfoData getData() {
    long cPtr = meetinginfoJNI.MeetingInfoResponse_data_get(swigCPtr, this);
    // The payload view does not own its memory and lives only as long as this response does; a
    // zero pointer becomes null.
    return (cPtr == 0) ? null : new MeetingInfoData(cPtr, false);
  }

  public MeetingInfoResponse() {
    this(meetinginfoJNI.new_MeetingInfoResponse(), true);
  }
}
