/*
 * Wraps a native recording record that nests an operator, a ResultInfo and a BackupRecordInfo, and
 * carries a reconnecting flag and a read-only RecordState. Accessors forward the stored address to
 * meetingrecordJNI. Nested getters wrap returned addresses without ownership and map 0 to null.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Java handle over a native RecordInfo; its fields are those of com.lanvilio.aqua.meeting_record.RecordInfo.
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
        meetingrecordJNI.delete_RecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setRecordOperator(RecordOperator value) {
    meetingrecordJNI.RecordInfo_recordOperator_set(swigCPtr, this, RecordOperator.getCPtr(value), value);
  }

  public RecordOperator getRecordOperator() {
    long cPtr = meetingrecordJNI.RecordInfo_recordOperator_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RecordOperator(cPtr, false);
  }

  public void setResultInfo(ResultInfo value) {
    meetingrecordJNI.RecordInfo_resultInfo_set(swigCPtr, this, ResultInfo.getCPtr(value), value);
  }

  public ResultInfo getResultInfo() {
    long cPtr = meetingrecordJNI.RecordInfo_resultInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ResultInfo(cPtr, false);
  }

  public void setIsReconnecting(boolean value) {
    meetingrecordJNI.RecordInfo_isReconnecting_set(swigCPtr, this, value);
  }

  public boolean getIsReconnecting() {
    return meetingrecordJNI.RecordInfo_isReconnecting_get(swigCPtr, this);
  }

  public void setBackupRecordInfo(BackupRecordInfo value) {
    // Passes the backup record's address and wrapper; null crosses as address 0.
    meetingrecordJNI.RecordInfo_backupRecordInfo_set(swigCPtr, this, BackupRecordInfo.getCPtr(value), value);
  }

  public BackupRecordInfo getBackupRecordInfo() {
    // The BackupRecordInfo returned is a non-owning view, so its delete only zeroes its own
    // address.
    long cPtr = meetingrecordJNI.RecordInfo_backupRecordInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BackupRecordInfo(cPtr, false);
  }

  /**
   * Allocates a new native record owned by this wrapper, freed by delete or finalize.
   */
  public RecordInfo() {
    this(meetingrecordJNI.new_RecordInfo(), true);
  }

  public RecordState getState() {
    // There is no setter; the int from native is mapped by RecordState.swigToEnum, so 6 gives
    // ReConnecting and an unknown code throws.
    return RecordState.swigToEnum(meetingrecordJNI.RecordInfo_state_get(swigCPtr, this));
  }
}
