/*
 * Wraps a native record storage object through a raw pointer and reads and writes its total and
 * used capacity with calls to commoninfoJNI. The wrapper frees the native object in delete or
 * finalize only when it owns it.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native RecordStorageInfo; its fields are those of com.lanvilio.aqua.common_info.RecordStorageInfo.
 */
public class RecordStorageInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordStorageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordStorageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the ownership flag before the native free and zeroes the pointer after it. A second
   * call, or finalize after an explicit delete, therefore frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_RecordStorageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setTotalCapacity(long value) {
    commoninfoJNI.RecordStorageInfo_totalCapacity_set(swigCPtr, this, value);
  }

  public long getTotalCapacity() {
    return commoninfoJNI.RecordStorageInfo_totalCapacity_get(swigCPtr, this);
  }

  public void setUsedCapacity(long value) {
    commoninfoJNI.RecordStorageInfo_usedCapacity_set(swigCPtr, this, value);
  }

  public long getUsedCapacity() {
    return commoninfoJNI.RecordStorageInfo_usedCapacity_get(swigCPtr, this);
  }

  public RecordStorageInfo() {
    this(commoninfoJNI.new_RecordStorageInfo(), true);
  }
}
