/*
 * Java handle for a native buffer carrying an EGL image as an opaque pointer, built on
 * GraphicBuffer; the base keeps the upcast pointer, this class the original, and delete frees this
 * level once when owned before super.delete.
 */
package com.lanvilio.naface.jni;

public class EGLImageBuffer extends GraphicBuffer {
  private transient long swigCPtr;

  public EGLImageBuffer(long cPtr, boolean cMemoryOwn) {
    super(nafaceJNI.EGLImageBuffer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_EGLImageBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SWIGTYPE_p_void getEglImage() {
    long cPtr = nafaceJNI.EGLImageBuffer_eglImage_get(swigCPtr, this);
    // Null for a zero pointer; otherwise a non-owning wrapper that never frees the image.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public EGLImageBuffer() {
    this(nafaceJNI.new_EGLImageBuffer(), true);
  }

  public static long getCPtr(EGLImageBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public void setEglImage(SWIGTYPE_p_void value) {
    nafaceJNI.EGLImageBuffer_eglImage_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

}
