package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native SubjectType.
 */
public class SubjectType {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubjectType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubjectType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_SubjectType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public SubjectType() {
    this(grandaccountJNI.new_SubjectType(), true);
  }
}
