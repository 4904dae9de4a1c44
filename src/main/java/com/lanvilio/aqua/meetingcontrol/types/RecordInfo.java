/*
 * Wraps a native record holding an int state, a reconnecting flag and three nested records:
 * RecordOperator, ResultInfo and BackupRecordInfo. Plain fields pass straight through native
 * calls. Each nested getter wraps the native address in a fresh handle that does not own it, and
 * each nested setter sends the given handle's address together with the handle.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * Java handle over a native RecordInfo; its fields are those of com.lanvilio.aqua.meeting_control.RecordInfo.
 */
public class RecordInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_RecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setState(int value) {
    meetingcontrolJNI.RecordInfo_state_set(swigCPtr, this, value);
  }

  public int getState() {
    return meetingcontrolJNI.RecordInfo_state_get(swigCPtr, this);
  }

  public void setRecordOperator(RecordOperator value) {
    // A null value is sent as address 0 along with null.
    meetingcontrolJNI.RecordInfo_recordOperator_set(swigCPtr, this, RecordOperator.getCPtr(value), value);
  }

  public RecordOperator getRecordOperator() {
    long cPtr = meetingcontrolJNI.RecordInfo_recordOperator_get(swigCPtr, this);
    // Each call builds a new handle with ownership false, so deleting it zeros only that handle's
    // address and leaves the nested record in place; address 0 gives null.
    return (cPtr == 0) ? null : new RecordOperator(cPtr, false);
  }

  public void setResultInfo(ResultInfo value) {
    meetingcontrolJNI.RecordInfo_resultInfo_set(swigCPtr, this, ResultInfo.getCPtr(value), value);
  }

  public ResultInfo getResultInfo() {
    long cPtr = meetingcontrolJNI.RecordInfo_resultInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ResultInfo(cPtr, false);
  }

  public void setIsReconnecting(boolean value) {
    meetingcontrolJNI.RecordInfo_isReconnecting_set(swigCPtr, this, value);
  }

  public boolean getIsReconnecting() {
    return meetingcontrolJNI.RecordInfo_isReconnecting_get(swigCPtr, this);
  }

  public void setBackupRecordInfo(BackupRecordInfo value) {
    meetingcontrolJNI.RecordInfo_backupRecordInfo_set(swigCPtr, this, BackupRecordInfo.getCPtr(value), value);
  }

  public BackupRecordInfo getBackupRecordInfo() {
    long cPtr = meetingcontrolJNI.RecordInfo_backupRecordInfo_get(swigCPtr, this);
    // Uses the same borrowed wrapping as the other nested getters, through BackupRecordInfo's
    // two-argument constructor.
    return (cPtr == 0) ? null : new BackupRecordInfo(cPtr, false);
  }

  public RecordInfo() {
    this(meetingcontrolJNI.new_RecordInfo(), true);
  }
}
