/*
 * Java handle for a native buffer that holds an Android HardwareBuffer, built on GraphicBuffer.
 * The base class gets the pointer from the upcast call while this class keeps the original, and
 * delete frees this level once when owned, zeroes its pointer, then chains to super.delete.
 */
package com.lanvilio.naface.jni;

import android.hardware.HardwareBuffer;

public class AndroidHardwareBuffer extends GraphicBuffer {
  private transient long swigCPtr;

  public AndroidHardwareBuffer(long cPtr, boolean cMemoryOwn) {
    super(nafaceJNI.AndroidHardwareBuffer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the inherited ownership flag first makes any later delete skip the native free.
        swigCMemOwn = false;
        nafaceJNI.delete_AndroidHardwareBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public AndroidHardwareBuffer() {
    this(nafaceJNI.new_AndroidHardwareBuffer(), true);
  }

  public static long getCPtr(AndroidHardwareBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public HardwareBuffer getHardwareBuffer() {
    return nafaceJNI.AndroidHardwareBuffer_hardwareBuffer_get(swigCPtr, this);
  }

  public void setHardwareBuffer(HardwareBuffer value) {
    nafaceJNI.AndroidHardwareBuffer_hardwareBuffer_set(swigCPtr, this, value);
  }

}
