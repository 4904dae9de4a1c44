package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native SubjectRoles.
 */
public class SubjectRoles {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubjectRoles(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubjectRoles obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_SubjectRoles(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public SubjectRoles() {
    this(grandaccountJNI.new_SubjectRoles(), true);
  }
}
