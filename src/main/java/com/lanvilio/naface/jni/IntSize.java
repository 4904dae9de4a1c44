/*
 * Wraps a native int width and height behind a long handle, and the getters and setters forward
 * that handle to nafaceJNI. delete, called directly or from finalize, calls delete_IntSize only
 * when this wrapper owns the object, then zeros the handle so later delete calls do nothing.
 */
package com.lanvilio.naface.jni;

public class IntSize {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IntSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IntSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_IntSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(int value) {
    nafaceJNI.IntSize_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return nafaceJNI.IntSize_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    nafaceJNI.IntSize_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return nafaceJNI.IntSize_height_get(swigCPtr, this);
  }

  public IntSize(int width, int height) {
    this(nafaceJNI.new_IntSize__SWIG_0(width, height), true);
  }

  public IntSize() {
    this(nafaceJNI.new_IntSize__SWIG_1(), true);
  }

}
