/*
 * Wraps one native call history record that the Java object reaches only through a native address
 * and an ownership flag. Every getter and setter forwards that address plus the wrapper itself to
 * callhistoryJNI, so field values live on the native side and are read fresh on each call. The
 * no-argument constructor allocates a new native record and owns it, while the two-argument
 * constructor adopts an address obtained elsewhere. delete, called directly or from finalize,
 * releases the record at most once when owned and then zeroes the address.
 */
package com.lanvilio.aqua.callhistory.types;

/**
 * Java handle over a native CallRecordInfo; its fields are those of com.lanvilio.aqua.call_history.CallRecordInfo.
 */
public class CallRecordInfo {
  /**
   * Native address of the record; 0 after delete or when the wrapper was built from a null
   * address.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record; delete clears it before freeing, and the
   * zeroed address keeps a second delete from reaching the free.
   */
  public transient boolean swigCMemOwn;

  public CallRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null, so callers can pass an absent record as a null address.
   */
  public static long getCPtr(CallRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that a direct call and finalize on another thread do not both free the record;
   * a non-owning wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callhistoryJNI.delete_CallRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setRecordId(int value) {
    callhistoryJNI.CallRecordInfo_recordId_set(swigCPtr, this, value);
  }

  public int getRecordId() {
    return callhistoryJNI.CallRecordInfo_recordId_get(swigCPtr, this);
  }

  public void setRemoteDisplayName(String value) {
    callhistoryJNI.CallRecordInfo_remoteDisplayName_set(swigCPtr, this, value);
  }

  public String getRemoteDisplayName() {
    return callhistoryJNI.CallRecordInfo_remoteDisplayName_get(swigCPtr, this);
  }

  public void setRemoteNumber(String value) {
    callhistoryJNI.CallRecordInfo_remoteNumber_set(swigCPtr, this, value);
  }

  public String getRemoteNumber() {
    return callhistoryJNI.CallRecordInfo_remoteNumber_get(swigCPtr, this);
  }

  public void setInviteUri(String value) {
    callhistoryJNI.CallRecordInfo_inviteUri_set(swigCPtr, this, value);
  }

  public String getInviteUri() {
    return callhistoryJNI.CallRecordInfo_inviteUri_get(swigCPtr, this);
  }

  public void setDomain(String value) {
    callhistoryJNI.CallRecordInfo_domain_set(swigCPtr, this, value);
  }

  public String getDomain() {
    return callhistoryJNI.CallRecordInfo_domain_get(swigCPtr, this);
  }

  /**
   * Enums cross as their integer value; a null argument throws NullPointerException at
   * value.swigValue() before any native call.
   */
  public void setDirection(com.lanvilio.aqua.common.types.CallDirection value) {
    callhistoryJNI.CallRecordInfo_direction_set(swigCPtr, this, value.swigValue());
  }

  /**
   * An integer from native code with no matching CallDirection makes swigToEnum throw
   * IllegalArgumentException.
   */
  public com.lanvilio.aqua.common.types.CallDirection getDirection() {
    return com.lanvilio.aqua.common.types.CallDirection.swigToEnum(callhistoryJNI.CallRecordInfo_direction_get(swigCPtr, this));
  }

  public void setStatus(CallStatus value) {
    callhistoryJNI.CallRecordInfo_status_set(swigCPtr, this, value.swigValue());
  }

  public CallStatus getStatus() {
    return CallStatus.swigToEnum(callhistoryJNI.CallRecordInfo_status_get(swigCPtr, this));
  }

  public void setBeginTime(long value) {
    callhistoryJNI.CallRecordInfo_beginTime_set(swigCPtr, this, value);
  }

  public long getBeginTime() {
    return callhistoryJNI.CallRecordInfo_beginTime_get(swigCPtr, this);
  }

  public void setEstablishedTime(long value) {
    callhistoryJNI.CallRecordInfo_establishedTime_set(swigCPtr, this, value);
  }

  public long getEstablishedTime() {
    return callhistoryJNI.CallRecordInfo_establishedTime_get(swigCPtr, this);
  }

  public void setEndTime(long value) {
    callhistoryJNI.CallRecordInfo_endTime_set(swigCPtr, this, value);
  }

  public long getEndTime() {
    return callhistoryJNI.CallRecordInfo_endTime_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record that this wrapper owns and frees on delete.
   */
  public CallRecordInfo() {
    this(callhistoryJNI.new_CallRecordInfo(), true);
  }
}
