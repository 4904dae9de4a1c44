/*
 * Wraps a native record whose only field is a status, converted between RecordState and its
 * integer code on every access. The record is freed only by an owning instance, in delete or on
 * finalize.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native LocalRecord.
 */
public class LocalRecord {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LocalRecord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocalRecord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_LocalRecord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * value.swigValue() dereferences value, so null throws NullPointerException before any native
   * call.
   */
  public void setStatus(RecordState value) {
    meetingusersJNI.LocalRecord_status_set(swigCPtr, this, value.swigValue());
  }

  /**
   * The stored integer is mapped back through RecordState.swigToEnum on each read.
   */
  public RecordState getStatus() {
    return RecordState.swigToEnum(meetingusersJNI.LocalRecord_status_get(swigCPtr, this));
  }

  /**
   * Allocates and owns a fresh native record.
   */
  public LocalRecord() {
    this(meetingusersJNI.new_LocalRecord(), true);
  }
}
