/*
 * Wraps a native combined recording state. It holds a record operator, reconnecting info and
 * result info as nested records, a permission flag, and type and state enums that only have
 * getters. Each accessor passes the stored address to meetingrecordJNI. Nested getters return
 * non-owning wrappers, and enum getters convert the native int through swigToEnum.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Java handle over a native PolymericRecordState; its fields are those of com.lanvilio.aqua.meeting_record.PolymericRecordState.
 */
public class PolymericRecordState {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PolymericRecordState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolymericRecordState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native state at most once and only when owned; the address is zeroed either way, so
   * finalize after an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_PolymericRecordState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setRecordOperator(RecordOperator value) {
    meetingrecordJNI.PolymericRecordState_recordOperator_set(swigCPtr, this, RecordOperator.getCPtr(value), value);
  }

  public RecordOperator getRecordOperator() {
    // Returns null for address 0, or else a non-owning RecordOperator over the nested record.
    long cPtr = meetingrecordJNI.PolymericRecordState_recordOperator_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RecordOperator(cPtr, false);
  }

  public void setAllowOperate(boolean value) {
    meetingrecordJNI.PolymericRecordState_allowOperate_set(swigCPtr, this, value);
  }

  public boolean getAllowOperate() {
    return meetingrecordJNI.PolymericRecordState_allowOperate_get(swigCPtr, this);
  }

  public void setReconnectingInfo(ReconnectingInfo value) {
    meetingrecordJNI.PolymericRecordState_reconnectingInfo_set(swigCPtr, this, ReconnectingInfo.getCPtr(value), value);
  }

  public ReconnectingInfo getReconnectingInfo() {
    long cPtr = meetingrecordJNI.PolymericRecordState_reconnectingInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReconnectingInfo(cPtr, false);
  }

  public void setRecordResultInfo(RecordResultInfo value) {
    meetingrecordJNI.PolymericRecordState_recordResultInfo_set(swigCPtr, this, RecordResultInfo.getCPtr(value), value);
  }

  public RecordResultInfo getRecordResultInfo() {
    long cPtr = meetingrecordJNI.PolymericRecordState_recordResultInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RecordResultInfo(cPtr, false);
  }

  public PolymericRecordState() {
    this(meetingrecordJNI.new_PolymericRecordState(), true);
  }

  /**
   * Read-only: the native int goes through RecordType.swigToEnum, so 2 gives Cloud and 3 throws
   * IllegalArgumentException.
   */
  public RecordType getType() {
    return RecordType.swigToEnum(meetingrecordJNI.PolymericRecordState_type_get(swigCPtr, this));
  }

  /**
   * Uses the same conversion through RecordState, where only codes 0 to 6 map to a constant.
   */
  public RecordState getState() {
    return RecordState.swigToEnum(meetingrecordJNI.PolymericRecordState_state_get(swigCPtr, this));
  }
}
