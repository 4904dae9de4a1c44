/*
 * Wraps a native record holding two ResultInfo values, main and multi. Each is set by passing a
 * ResultInfo's address and read back as a non-owning wrapper. The no-argument constructor
 * allocates an owned record freed by delete or finalize.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Java handle over a native RecordResultInfo; its fields are those of com.lanvilio.aqua.meeting_record.RecordResultInfo.
 */
public class RecordResultInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordResultInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordResultInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_RecordResultInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setMainResultInfo(ResultInfo value) {
    // Passes the value's address together with its wrapper; a null value crosses as address 0.
    meetingrecordJNI.RecordResultInfo_mainResultInfo_set(swigCPtr, this, ResultInfo.getCPtr(value), value);
  }

  public ResultInfo getMainResultInfo() {
    // A zero address gives null; otherwise the wrapper borrows memory inside this record and its
    // delete frees nothing.
    long cPtr = meetingrecordJNI.RecordResultInfo_mainResultInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ResultInfo(cPtr, false);
  }

  public void setMultiResultInfo(ResultInfo value) {
    meetingrecordJNI.RecordResultInfo_multiResultInfo_set(swigCPtr, this, ResultInfo.getCPtr(value), value);
  }

  public ResultInfo getMultiResultInfo() {
    long cPtr = meetingrecordJNI.RecordResultInfo_multiResultInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ResultInfo(cPtr, false);
  }

  public RecordResultInfo() {
    this(meetingrecordJNI.new_RecordResultInfo(), true);
  }
}
