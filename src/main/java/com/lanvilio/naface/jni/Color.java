/*
 * Native RGBA colour record: both public value constructors allocate an owned native object, from
 * defaults or from four ints, and each getter and setter reads or writes one field straight
 * through the stored pointer.
 */
package com.lanvilio.naface.jni;

public class Color {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Color() {
    this(nafaceJNI.new_Color__SWIG_0(), true);
  }

  /**
   * Values are passed unchecked; any range or clamping is up to the native side.
   */
  public Color(int r, int g, int b, int a) {
    this(nafaceJNI.new_Color__SWIG_1(r, g, b, a), true);
  }

  public static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public int getAlpha() {
    return nafaceJNI.Color_alpha_get(swigCPtr, this);
  }

  public int getBlue() {
    return nafaceJNI.Color_blue_get(swigCPtr, this);
  }

  public int getGreen() {
    return nafaceJNI.Color_green_get(swigCPtr, this);
  }

  public int getRed() {
    return nafaceJNI.Color_red_get(swigCPtr, this);
  }

  /**
   * Writes go to native memory, so another wrapper made on the same pointer with cMemoryOwn false
   * sees the change.
   */
  public void setAlpha(int value) {
    nafaceJNI.Color_alpha_set(swigCPtr, this, value);
  }

  public void setBlue(int value) {
    nafaceJNI.Color_blue_set(swigCPtr, this, value);
  }

  public void setGreen(int value) {
    nafaceJNI.Color_green_set(swigCPtr, this, value);
  }

  public void setRed(int value) {
    nafaceJNI.Color_red_set(swigCPtr, this, value);
  }

}
