/*
 * Static helpers turn a raw address or a ByteBuffer into a void-pointer wrapper that does not own
 * its memory, or turn an address into a HardwareBuffer, all through nafaceJNI. An instance only
 * holds a native handle and the ownership flag that delete() checks.
 */
package com.lanvilio.naface.jni;

import android.hardware.HardwareBuffer;

import java.nio.ByteBuffer;

public class NativePointer {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativePointer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static SWIGTYPE_p_void ToVoid(long ptr) {
    long cPtr = nafaceJNI.NativePointer_ToVoid__SWIG_0(ptr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Frees the native object only when this wrapper owns it, then zeroes the handle, so a repeated
   * call or the later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_NativePointer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static SWIGTYPE_p_void ToVoid(ByteBuffer ptr) {
    long cPtr = nafaceJNI.NativePointer_ToVoid__SWIG_1(ptr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static HardwareBuffer ToHardwareBuffer(long ptr) {
    return nafaceJNI.NativePointer_ToHardwareBuffer(ptr);
  }

  public static long getCPtr(NativePointer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

}
