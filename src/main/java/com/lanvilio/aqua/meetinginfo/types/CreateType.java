package com.lanvilio.aqua.meetinginfo.types;

/**
 * Java handle over a native CreateType.
 */
public class CreateType {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CreateType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CreateType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_CreateType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public CreateType() {
    this(meetinginfoJNI.new_CreateType(), true);
  }
}
