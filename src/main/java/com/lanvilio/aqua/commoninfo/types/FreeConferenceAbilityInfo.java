/*
 * Gives Java access to a native record of two integer limits. The no-argument constructor
 * allocates the record and owns it. Each getter and setter passes the record's address to
 * commoninfoJNI and reads or writes the field in place. Nothing is cached in Java, so a change
 * shows through any wrapper on the same address.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native FreeConferenceAbilityInfo; its fields are those of com.lanvilio.aqua.common_info.FreeConferenceAbilityInfo.
 */
public class FreeConferenceAbilityInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public FreeConferenceAbilityInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FreeConferenceAbilityInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads cannot both free the record. Ownership is cleared before the
   * native free and the address is zeroed after it, so a second delete, including the one from
   * finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_FreeConferenceAbilityInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setMaxPortNumber(int value) {
    commoninfoJNI.FreeConferenceAbilityInfo_maxPortNumber_set(swigCPtr, this, value);
  }

  public int getMaxPortNumber() {
    return commoninfoJNI.FreeConferenceAbilityInfo_maxPortNumber_get(swigCPtr, this);
  }

  public void setMaxConferenceTime(int value) {
    commoninfoJNI.FreeConferenceAbilityInfo_maxConferenceTime_set(swigCPtr, this, value);
  }

  public int getMaxConferenceTime() {
    return commoninfoJNI.FreeConferenceAbilityInfo_maxConferenceTime_get(swigCPtr, this);
  }

  public FreeConferenceAbilityInfo() {
    this(commoninfoJNI.new_FreeConferenceAbilityInfo(), true);
  }
}
