package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native TimeUnit.
 */
public class TimeUnit {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TimeUnit(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TimeUnit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_TimeUnit(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public TimeUnit() {
    this(grandaccountJNI.new_TimeUnit(), true);
  }
}
