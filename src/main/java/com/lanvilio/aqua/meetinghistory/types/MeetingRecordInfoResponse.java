/*
 * Holds a native response through its address and reads or writes its business code, message and
 * one MeetingRecordInfo record through calls into meetinghistoryJNI. The no-argument constructor
 * owns a new native object. delete, also reached from finalize, frees that object only while this
 * handle owns it.
 */
package com.lanvilio.aqua.meetinghistory.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class MeetingRecordInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingRecordInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingRecordInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinghistoryJNI.delete_MeetingRecordInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetinghistoryJNI.MeetingRecordInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetinghistoryJNI.MeetingRecordInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetinghistoryJNI.MeetingRecordInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetinghistoryJNI.MeetingRecordInfoResponse_message_get(swigCPtr, this);
  }

  public void setData(MeetingRecordInfo value) {
    meetinghistoryJNI.MeetingRecordInfoResponse_data_set(swigCPtr, this, MeetingRecordInfo.getCPtr(value), value);
  }

  public MeetingRecordInfo getData() {
    long cPtr = meetinghistoryJNI.MeetingRecordInfoResponse_data_get(swigCPtr, this);
    // A zero address means no record and yields null. Otherwise the handle is created with
    // ownership false, so the record's memory stays with this response and deleting the handle
    // frees nothing.
    return (cPtr == 0) ? null : new MeetingRecordInfo(cPtr, false);
  }

  public MeetingRecordInfoResponse() {
    this(meetinghistoryJNI.new_MeetingRecordInfoResponse(), true);
  }
}
