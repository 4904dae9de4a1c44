/*
 * Wraps one native Teams call record, and each accessor forwards the stored address and the
 * wrapper itself to callhistoryJNI, so no field value is cached on the Java side. Wrappers made by
 * the no-argument constructor own and free their record, while those handed out by
 * ListTeamsCallRecordInfo.get do not.
 */
package com.lanvilio.aqua.callhistory.types;

/**
 * Java handle over a native TeamsCallRecordInfo; its fields are those of com.lanvilio.aqua.call_history.TeamsCallRecordInfo.
 */
public class TeamsCallRecordInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TeamsCallRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is how ListTeamsCallRecordInfo passes an absent element to native
   * code.
   */
  public static long getCPtr(TeamsCallRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owned, then zeroes the address so later calls and finalize skip the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callhistoryJNI.delete_TeamsCallRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setRecordId(int value) {
    callhistoryJNI.TeamsCallRecordInfo_recordId_set(swigCPtr, this, value);
  }

  public int getRecordId() {
    return callhistoryJNI.TeamsCallRecordInfo_recordId_get(swigCPtr, this);
  }

  public void setRemoteNumber(String value) {
    callhistoryJNI.TeamsCallRecordInfo_remoteNumber_set(swigCPtr, this, value);
  }

  public String getRemoteNumber() {
    return callhistoryJNI.TeamsCallRecordInfo_remoteNumber_get(swigCPtr, this);
  }

  public void setRemoteDisplayName(String value) {
    callhistoryJNI.TeamsCallRecordInfo_remoteDisplayName_set(swigCPtr, this, value);
  }

  public String getRemoteDisplayName() {
    return callhistoryJNI.TeamsCallRecordInfo_remoteDisplayName_get(swigCPtr, this);
  }

  public void setEstablishedTime(long value) {
    callhistoryJNI.TeamsCallRecordInfo_establishedTime_set(swigCPtr, this, value);
  }

  public long getEstablishedTime() {
    return callhistoryJNI.TeamsCallRecordInfo_establishedTime_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this wrapper owns.
   */
  public TeamsCallRecordInfo() {
    this(callhistoryJNI.new_TeamsCallRecordInfo(), true);
  }
}
