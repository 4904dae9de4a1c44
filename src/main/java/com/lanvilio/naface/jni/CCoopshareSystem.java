/*
 * Owning handle to a native object with no accessors; the no-arg constructor allocates and owns
 * it, and delete or finalize frees it at most once.
 */
package com.lanvilio.naface.jni;

public class CCoopshareSystem {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CCoopshareSystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_CCoopshareSystem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CCoopshareSystem() {
    this(nafaceJNI.new_CCoopshareSystem(), true);
  }

  public static long getCPtr(CCoopshareSystem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

}
