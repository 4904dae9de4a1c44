/*
 * Java handle for a native buffer whose platform buffer is an opaque pointer, built on
 * GraphicBuffer; the base class holds the upcast pointer and this class the original, and delete
 * frees this level once when owned before chaining to super.delete.
 */
package com.lanvilio.naface.jni;

public class AppleHardwareBuffer extends GraphicBuffer {
  private transient long swigCPtr;

  public AppleHardwareBuffer(long cPtr, boolean cMemoryOwn) {
    super(nafaceJNI.AppleHardwareBuffer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_AppleHardwareBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SWIGTYPE_p_void getHardwareBuffer() {
    long cPtr = nafaceJNI.AppleHardwareBuffer_hardwareBuffer_get(swigCPtr, this);
    // A zero native pointer maps to null; otherwise the wrapper is non-owning, so dropping it
    // never frees the buffer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public AppleHardwareBuffer() {
    this(nafaceJNI.new_AppleHardwareBuffer(), true);
  }

  public static long getCPtr(AppleHardwareBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public void setHardwareBuffer(SWIGTYPE_p_void value) {
    nafaceJNI.AppleHardwareBuffer_hardwareBuffer_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

}
