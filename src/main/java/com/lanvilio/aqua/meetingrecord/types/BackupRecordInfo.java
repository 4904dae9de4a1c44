/*
 * Wraps a native backup recording record with a nested ResultInfo and a reconnecting flag,
 * forwarding each accessor through meetingrecordJNI with the stored address. The no-argument
 * constructor allocates an owned record that delete or finalize frees.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Java handle over a native BackupRecordInfo; its fields are those of com.lanvilio.aqua.meeting_record.BackupRecordInfo.
 */
public class BackupRecordInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BackupRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BackupRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_BackupRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setResultInfo(ResultInfo value) {
    // The value crosses as its address plus its wrapper; null crosses as address 0.
    meetingrecordJNI.BackupRecordInfo_resultInfo_set(swigCPtr, this, ResultInfo.getCPtr(value), value);
  }

  public ResultInfo getResultInfo() {
    // A zero address gives null; otherwise the ResultInfo is a non-owning view into this record,
    // so its delete frees nothing.
    long cPtr = meetingrecordJNI.BackupRecordInfo_resultInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ResultInfo(cPtr, false);
  }

  public void setIsReconnecting(boolean value) {
    meetingrecordJNI.BackupRecordInfo_isReconnecting_set(swigCPtr, this, value);
  }

  public boolean getIsReconnecting() {
    return meetingrecordJNI.BackupRecordInfo_isReconnecting_get(swigCPtr, this);
  }

  public BackupRecordInfo() {
    this(meetingrecordJNI.new_BackupRecordInfo(), true);
  }
}
