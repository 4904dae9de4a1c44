/*
 * Wraps one touch-point record behind the long handle swigCPtr. Each getter and setter reads or
 * writes a single field through annotationJNI: position, pressure, contact size, timestamp,
 * pointer id or tool type. Only wrappers built with ownership true free the record in delete,
 * which runs once and zeroes the handle, with finalize as a fallback.
 */
package com.lanvilio.aqua.annotation.types;

/**
 * @brief 触点信息
 */
public class PointerInfo {
  private transient long swigCPtr;
  /**
   * When true, delete frees the record. When false, this object only views a record that something
   * else frees.
   */
  public transient boolean swigCMemOwn;
  
  public PointerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the free call and the handle is zeroed afterwards, so repeated
   * delete calls, or finalize after delete, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_PointerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public int getPointerId() {
    return annotationJNI.PointerInfo_pointerId_get(swigCPtr, this);
  }

  public float getPressure() {
    return annotationJNI.PointerInfo_pressure_get(swigCPtr, this);
  }

  public long getTimestamp() {
    return annotationJNI.PointerInfo_timestamp_get(swigCPtr, this);
  }

  public InputToolType getToolType() {
    // toolType is stored as an int. The getter converts it with InputToolType.swigToEnum, and
    // setToolType sends value.swigValue(), so a null tool type throws NullPointerException there.
    return InputToolType.swigToEnum(annotationJNI.PointerInfo_toolType_get(swigCPtr, this));
  }

  public float getTouchMajor() {
    return annotationJNI.PointerInfo_touchMajor_get(swigCPtr, this);
  }

  public float getTouchMinor() {
    return annotationJNI.PointerInfo_touchMinor_get(swigCPtr, this);
  }

  public float getX() {
    return annotationJNI.PointerInfo_x_get(swigCPtr, this);
  }

  public float getY() {
    return annotationJNI.PointerInfo_y_get(swigCPtr, this);
  }

  public void setPointerId(int value) {
    annotationJNI.PointerInfo_pointerId_set(swigCPtr, this, value);
  }

  public void setPressure(float value) {
    annotationJNI.PointerInfo_pressure_set(swigCPtr, this, value);
  }

  public void setTimestamp(long value) {
    annotationJNI.PointerInfo_timestamp_set(swigCPtr, this, value);
  }

  public void setToolType(InputToolType value) {
    annotationJNI.PointerInfo_toolType_set(swigCPtr, this, value.swigValue());
  }

  public void setTouchMajor(float value) {
    annotationJNI.PointerInfo_touchMajor_set(swigCPtr, this, value);
  }

  public void setTouchMinor(float value) {
    annotationJNI.PointerInfo_touchMinor_set(swigCPtr, this, value);
  }

  public void setX(float value) {
    annotationJNI.PointerInfo_x_set(swigCPtr, this, value);
  }

  public void setY(float value) {
    annotationJNI.PointerInfo_y_set(swigCPtr, this, value);
  }

  public PointerInfo() {
    // Allocates a fresh record through annotationJNI and owns it, so delete frees it.
    this(annotationJNI.new_PointerInfo(), true);
  }

}
