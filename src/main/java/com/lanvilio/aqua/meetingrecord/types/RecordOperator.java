/*
 * Wraps a native record holding one int user id, read and written through meetingrecordJNI with
 * the stored address. The ownership flag set at construction decides whether delete frees the
 * native record.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Java handle over a native RecordOperator; its fields are those of com.lanvilio.aqua.meeting_record.RecordOperator.
 */
public class RecordOperator {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordOperator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Used when this operator is set into another record; null gives address 0.
   */
  public static long getCPtr(RecordOperator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_RecordOperator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUserId(int value) {
    meetingrecordJNI.RecordOperator_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return meetingrecordJNI.RecordOperator_userId_get(swigCPtr, this);
  }

  public RecordOperator() {
    this(meetingrecordJNI.new_RecordOperator(), true);
  }
}
