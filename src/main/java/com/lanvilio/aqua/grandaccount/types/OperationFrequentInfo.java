/*
 * Holds a lock time and its time unit in a native record. The lock time crosses as a Java long,
 * and the unit crosses as the int code of a TimeUnit constant, converted by swigValue on the way
 * in and swigToEnum on the way out.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native OperationFrequentInfo; its fields are those of com.lanvilio.aqua.grand_account.OperationFrequentInfo.
 */
public class OperationFrequentInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public OperationFrequentInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OperationFrequentInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_OperationFrequentInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setLockTime(long value) {
    grandaccountJNI.OperationFrequentInfo_lockTime_set(swigCPtr, this, value);
  }

  public long getLockTime() {
    return grandaccountJNI.OperationFrequentInfo_lockTime_get(swigCPtr, this);
  }

  public void setTimeUnit(TimeUnit value) {
    // A null unit throws NullPointerException here, before the native call.
    grandaccountJNI.OperationFrequentInfo_timeUnit_set(swigCPtr, this, value.swigValue());
  }

  public TimeUnit getTimeUnit() {
    return TimeUnit.swigToEnum(grandaccountJNI.OperationFrequentInfo_timeUnit_get(swigCPtr, this));
  }

  public OperationFrequentInfo() {
    this(grandaccountJNI.new_OperationFrequentInfo(), true);
  }
}
