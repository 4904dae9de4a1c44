package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native SubjectPayType.
 */
public class SubjectPayType {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubjectPayType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubjectPayType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_SubjectPayType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public SubjectPayType() {
    this(grandaccountJNI.new_SubjectPayType(), true);
  }
}
