package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native TargetSubType.
 */
public class TargetSubType {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TargetSubType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TargetSubType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_TargetSubType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public TargetSubType() {
    this(commoninfoJNI.new_TargetSubType(), true);
  }
}
