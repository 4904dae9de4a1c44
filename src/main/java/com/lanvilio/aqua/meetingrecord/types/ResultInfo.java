/*
 * Wraps a native result record with an int bizCode and a String message, each read and written by
 * one meetingrecordJNI call on the stored address. Other record types embed it and hand out
 * non-owning ResultInfo wrappers, while the no-argument constructor makes an owned one.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Java handle over a native ResultInfo; its fields are those of com.lanvilio.aqua.meeting_record.ResultInfo.
 */
public class ResultInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ResultInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ResultInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_ResultInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingrecordJNI.ResultInfo_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingrecordJNI.ResultInfo_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingrecordJNI.ResultInfo_message_set(swigCPtr, this, value);
  }

  /**
   * Each call goes to the native side; the wrapper caches nothing.
   */
  public String getMessage() {
    return meetingrecordJNI.ResultInfo_message_get(swigCPtr, this);
  }

  public ResultInfo() {
    this(meetingrecordJNI.new_ResultInfo(), true);
  }
}
